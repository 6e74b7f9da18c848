/*
 * Loads an HTML template from the app's assets and, separately, wraps markdown into a placeholder
 * inside a given string. Every string it needs is produced at runtime: decodeString and
 * decodeMethodName walk the companion byte tables, and decodeChars runs a 16-round block cipher
 * over char pairs. The cipher's round function and cursor step are looked up through
 * ReflectionRegistry and cached there by integer key. readTemplate gets the asset file name and
 * the opening method from decodeString, opens the asset by reflection, and hands the stream to
 * decryptStream, which mixes a copied key with companion values before wrapping the stream.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.DecryptedStreamWrapper
import com.telrofen.welcome_sdk.DecryptingInputStream
import com.telrofen.welcome_sdk.KeyMixer
import com.telrofen.welcome_sdk.KeySchedule
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import kotlin.text.Charsets

class MarkdownHtmlHelper(private val context: Context) {

    /**
     * Mutable state shared by every instance and by the static replaceTokens; nothing here guards
     * it against concurrent writes.
     */
    companion object {
        /**
         * Table of signed byte steps that decodeMethodName adds in turn; a null table skips the
         * first step.
         */
        private var methodNameData: ByteArray? = byteArrayOf()
        private var methodNameSeed: Int = 57
        /**
         * Table read both by decodeString and directly by readTemplate, which requires it to be
         * non-null.
         */
        private var stringData: ByteArray? = byteArrayOf()
        private var stringDataSeed: Int = 210

        // Round keys of the string block cipher
        private var roundKey1: Char = '\u1ef4'
        /**
         * roundKey1 and roundKey3 are XORed with a long constant and masked to 16 bits before
         * mixing, while roundKey2 and roundKey4 go unchanged to the reflected round function.
         */
        private var roundKey2: Char = '\uf5eb'
        private var roundKey3: Char = '\u2826'
        private var roundKey4: Char = '\u21d7'

        // Parameters used to derive the asset stream key
        private var streamKeyByte: Byte = 63
        /**
         * Both values are fed to KeyMixer.mix on every decryptStream call.
         */
        private var streamKeySeed: Long = -5345059755165597936L

        @JvmStatic
        fun replaceTokens(address: String, markdown: String): String {
            val firstToken = decodeChars("", 1 - Color.red(0)).intern()
            val escaped = markdown.replace(firstToken, decodeChars("", 2 - TextUtils.getOffsetAfter("", 0)).intern())
            val secondToken = decodeChars("", Color.blue(0) + 1).intern()
            val content = escaped.replace(
                secondToken,
                decodeChars("", 2 - ExpandableListView.getPackedPositionType(0L)).intern()
            )
            val cpuTime = android.os.Process.getElapsedCpuTime()
            // The placeholder length follows the sign of the process CPU time: 12 when positive,
            // 11 when zero and 10 when negative.
            val placeholder = decodeChars("", (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 11).intern()
            val replacement = StringBuilder(28)
                .append(decodeChars("", 10 - MotionEvent.axisFromString("")).intern())
                .append(content)
                .append(decodeChars("", TextUtils.getOffsetAfter("", 0) + 1).intern())
                .toString()
            return address.replace(placeholder, replacement)
        }

        // Decrypts the encoded characters pairwise in 16 rounds; the round function and the
        // cursor advance are resolved by reflection and cached.
        private fun decodeChars(encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round, ending at -589824 after 16
                // rounds, well inside Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + ((roundKey1.code.toLong() xor 0x444c69fc1a553104L).toInt() and 0xffff))
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // On first use the class is resolved and its four-int method found by
                        // name, then cached under this key so later rounds skip reflection.
                        var method = ReflectionRegistry.methodCache.get(-1177441322)
                        if (method == null) {
                            val roundClass = ReflectionRegistry.resolveClass(
                                Color.alpha(0) + 3046,
                                (38085 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                62 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            method = roundClass.getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, roundKey2.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the round function's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + ((roundKey3.code.toLong() xor 0x444c69fc1a553104L).toInt() and 0xffff))
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        // This is the same cache key as the first half-round, so once it is filled
                        // both halves call the same method.
                        var method = ReflectionRegistry.methodCache.get(-1177441322)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val roundClass = ReflectionRegistry.resolveClass(
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 3045,
                                (View.resolveSizeAndState(0, 0, 0) + 38085).toChar(),
                                62 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            method = roundClass.getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-1177441322, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, roundKey4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    // The loop only ends if this reflected call moves cursor.position forward; it
                    // receives the cursor as both arguments.
                    var method = ReflectionRegistry.methodCache.get(546222059)
                    if (method == null) {
                        val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionRegistry.resolveClass(
                            touchSlop,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 69
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(546222059, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds a string from running differences over the string data table
        private fun decodeString(offset: Int, seed: Int, count: Int): String {
            // The output has count * 4 + 4 bytes, for example 10 bytes for count 2.
            val length = count * 4 + 4
            val data = stringData
            var value = 111 - seed * 2
            var delta = offset + 4
            val out = ByteArray(length)
            var written: Int
            var index: Int
            if (data == null) {
                written = 0
                index = delta
            } else {
                // With a table present, the first byte is 111 - seed * 2, and each later byte is
                // the previous value minus the next table byte minus 1, read from index offset + 4
                // onward.
                written = 1
                out[0] = value.toByte()
                if (written == length) {
                    return asciiString(out)
                }
                index = delta
                delta = data[index].toInt()
            }
            while (true) {
                index++
                value = value - delta - 1
                out[written++] = value.toByte()
                if (written == length) {
                    break
                }
                delta = data!![index].toInt()
            }
            return asciiString(out)
        }

        // Builds a method name from running sums over the method name table
        private fun decodeMethodName(offset: Int, count: Int, seed: Int): String {
            val data = methodNameData
            var index = 4 - offset * 2
            var value = seed * 2 + 111
            val scaled = count * 3
            // With count 0 the array holds one byte, so the name is a single char with code seed *
            // 2 + 111; larger counts add table bytes starting at index 4 - offset * 2.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = 0
            if (data == null) {
                value = index + value
                index++
            }
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    return asciiString(out)
                }
                value += data!![index]
                index++
                written++
            }
        }

        // Each byte becomes one char with a zero high byte
        private fun asciiString(bytes: ByteArray): String {
            // Masking with 0xff maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    fun readTemplate(): String {
        val assets: AssetManager = context.assets
        // Throws NullPointerException if the table is null; the file name, class name and method
        // name all come from table bytes.
        val data = stringData!!
        val fileName = decodeString(data[5].toInt(), data[13].toInt(), data[18].toInt())
        val stream = try {
            // Negating the byte and narrowing it again wraps -128 back to -128.
            val classSeed = (-data[9]).toByte().toInt()
            val className = decodeString((data[31] - 1).toByte().toInt(), classSeed, classSeed)
            val assetClass = Class.forName(className)
            val methodName = decodeString(42, data[5].toInt(), data[5].toInt())
            // Calls the resolved one-argument method on the AssetManager with the file name and
            // expects an InputStream back.
            assetClass.getMethod(methodName, String::class.java).invoke(assets, fileName) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val threadTime = SystemClock.currentThreadTimeMillis()
        val markdownHtmlTemplateStream = decryptStream(
            stream,
            -1675114125 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
            4 - (android.os.Process.myPid() shr 22),
            byteArrayOf()
        )

        // Reads the whole decrypted stream as UTF-8 and closes it through use, even if reading
        // fails.
        return BufferedReader(InputStreamReader(markdownHtmlTemplateStream, Charsets.UTF_8), 8192).use { reader ->
            reader.readText()
        }
    }

    private fun decryptStream(stream: InputStream, seed: Int, mode: Int, key: ByteArray): InputStream {
        // clone key
        val clonedKey = key.copyOf(key.size)

        KeyMixer.mix(clonedKey, streamKeyByte, streamKeySeed)
        // Key tables depend only on seed, so equal seeds give equal tables.
        val tables = KeySchedule.expand(seed)

        // decrypt
        return DecryptedStreamWrapper(DecryptingInputStream(stream, mode, clonedKey, tables))
    }
}

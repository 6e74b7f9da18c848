/*
 * Parses a server response body into a list of enabled/feature pairs and gives each pair value
 * equality, hashing and a text form. fromResponseBody wraps the body in a one-element array, and
 * parseDispatch unwraps it and hands it to parse. parse reads a JSON object, takes an array under
 * a decoded key and builds one ResponseFeatureConfig per element. JSON keys and toString labels
 * are produced at runtime by decodeKey and decodeText. Those two call helper methods found by
 * reflection, cache them in ReflectionRegistry.methodCache under fixed integer ids, and build the
 * method names with textMethodName and keyMethodName from the companion's byte tables.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.KeyedCharCursor
import com.telrofen.welcome_sdk.ReflectionRegistry

import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one feature flag: whether it is on, and the feature string it applies to.
 */
class ResponseFeatureConfig(val enabled: Boolean, val feature: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseFeatureConfig) {
            return false
        }
        // The boolean is compared first, so the feature strings are compared only when the flags
        // already match.
        if (this.enabled != other.enabled) {
            return false
        }
        return this.feature == other.feature
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, which keeps it consistent with equals; for example, enabled
        // true and a feature hash of 10 give 1 * 31 + 10 = 41.
        val enabledHash = if (this.enabled) 1 else 0
        return enabledHash * 31 + this.feature.hashCode()
    }

    override fun toString(): String {
        // Builds label, enabled, label, feature, label in that order; 62 is only the initial
        // capacity, and the builder grows if the text is longer.
        val stringBuilder = StringBuilder(62)
            .append(decodeText("", intArrayOf(), false).intern())
            .append(this.enabled)
            .append(decodeText("", intArrayOf(), true).intern())
            .append(this.feature)
            .append(decodeText("", intArrayOf(), false).intern())
        return stringBuilder.toString()
    }

    companion object {
        /**
         * Character table that decodeText maps and then slices; when it is null, the per-character
         * mapping step is skipped.
         */
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * Step table for textMethodName: each name byte after the first is the previous byte plus
         * the next entry read from here.
         */
        private val textMethodBytes: ByteArray? = byteArrayOf()
        /**
         * Step table for keyMethodName, used the same way as textMethodBytes.
         */
        private val keyMethodBytes: ByteArray? = byteArrayOf()
        /**
         * Passed to every per-character helper call in decodeKey, and XORed with a second constant
         * to seed KeyedCharCursor.prepare.
         */
        private const val stringKey = 3944180037145208024L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        @Suppress("UNCHECKED_CAST")
        fun fromResponseBody(body: ResponseBody): List<ResponseFeatureConfig> {
            // The three integers are passed only to fill parseDispatch's signature; the cast to a
            // list is unchecked, hence the suppression.
            return parseDispatch(arrayOf<Any?>(body), 234939832, -234939832, System.currentTimeMillis().toInt())
                as List<ResponseFeatureConfig>
        }

        // Entry point taking the body as the first element of the argument array; the numeric arguments are unused.
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseDispatch(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, nonce: Int): Any {
            // Throws ClassCastException if the first element is not a ResponseBody, and an index
            // error if the array is empty.
            val body = args[0] as ResponseBody
            return parse(body)
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): List<ResponseFeatureConfig> {
            // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
            // again afterwards; a payload that is not a JSON object throws JSONException.
            val objectArray = JSONObject(body.string())
            // optJSONArray yields null when the key is missing or does not hold an array, so that
            // case returns an empty list instead of throwing.
            val jSONArray: JSONArray = objectArray.optJSONArray(
                decodeKey("", 1 - Color.red(0)).intern()
            ) ?: return emptyList()
            val list = ArrayList<ResponseFeatureConfig>()
            val length = jSONArray.length()
            for (index in 0 until length) {
                // getJSONObject throws JSONException for an element that is not an object, which
                // aborts the whole parse and returns no partial list.
                val item = jSONArray.getJSONObject(index)
                // optBoolean falls back to false when the key is missing or holds no boolean.
                val enabled = item.optBoolean(
                    decodeKey("", 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()
                )
                // optString falls back to an empty string when the key is missing.
                val feature = item.optString(
                    decodeKey("", 1 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern()
                )
                list.add(
                    ResponseFeatureConfig(enabled, feature)
                )
            }
            return list
        }

        // Decodes an encoded text constant: maps the source characters, applies the per-character flags,
        // then rotation, optional reversal and a shift taken from the parameters.
        private fun decodeText(encoded: String?, params: IntArray, reverse: Boolean): String {
            // One flag byte per output character selects which of two helpers decodes it; when the
            // flags are null, that whole stage is skipped.
            val flags = encoded?.toByteArray(Charset.forName(""))
            val cursor = CharCursor()
            // params must hold at least four entries, read in the order start, length, shift,
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val current = source[i]
                    mapped[i] = try {
                        // The cache lookup means the class load and getMethod happen only once per
                        // id; later calls reuse the stored Method.
                        var method = ReflectionRegistry.methodCache.get(1922986383)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 194,
                                (15124 - TextUtils.indexOf("", "")).toChar(),
                                66 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionRegistry.methodCache.put(1922986383, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Keeps only the window [start, start + length) of the mapped table.
            System.arraycopy(source, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // previous starts at NUL and then carries the last decoded character, so each
                // character depends on the one before it and the loop must run in order.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // A flag of exactly 1 selects the first helper; any other byte value selects
                    // the second.
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[position] = try {
                            var method = ReflectionRegistry.methodCache.get(-1684216746)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    Color.green(0) + 2873,
                                    (1370 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 36
                                ) as Class<*>).getMethod(textMethodName(0, 0, 0x0e), Int::class.java, Int::class.java)
                                ReflectionRegistry.methodCache.put(-1684216746, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = ReflectionRegistry.methodCache.get(1207654918)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    1790 - Color.blue(0),
                                    (23081 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 38
                                ) as Class<*>).getMethod(textMethodName(0, 0, 0x0d), Int::class.java, Int::class.java)
                                ReflectionRegistry.methodCache.put(1207654918, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the decoded output, not the input, so the chain feeds
                    // on decoded characters.
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1189177664)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (Process.myPid() shr 22) + 2383,
                                TextUtils.indexOf("", "", 0).toChar(),
                                46 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                            ) as Class<*>).getMethod(textMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1189177664, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation; for example, "abcde" with rotation 2 gives split 3, copies
            // "ab" to positions 3–4 and "cde" to 0–2, yielding "cdeab". rotation must not exceed
            // length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Reads the mirror index, so position 0 takes the last character.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts shift from every code unit; for example, 'e' with shift 4 becomes
                    // 'a'.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            return String(chars)
        }

        // Decodes an encoded JSON key; the first four characters of the expanded buffer are a header.
        private fun decodeKey(encoded: String?, count: Int): String {
            val source = encoded?.toCharArray()
            val state = KeyedCharCursor()
            // KeyedCharCursor.prepare builds the working buffer, whose first four characters serve
            // as a repeating XOR header, as the loop and return show.
            val chars = KeyedCharCursor.prepare(stringKey xor 0x7cc92dce8332b14fL, source, count)
            // Decoding starts past the header; offset is the index within the payload, so position
            // 4 has offset 0.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // The header repeats every four characters; for example, position 9 is XORed with
                // chars[1].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                // The result is written in place; this is fine because later iterations read only
                // their own position and header slots 0–3.
                chars[position] = try {
                    var method = ReflectionRegistry.methodCache.get(2055734713)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 2429,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 26366).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 48
                        ) as Class<*>).getMethod(keyMethodName(0, -1, 0), Long::class.java, Long::class.java, Long::class.java)
                        ReflectionRegistry.methodCache.put(2055734713, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the cursor.
                try {
                    var method = ReflectionRegistry.methodCache.get(-78900085)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            1539 - TextUtils.indexOf("", "", 0),
                            (View.MeasureSpec.getSize(0) + 60980).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 45
                        ) as Class<*>).getMethod(keyMethodName(0, -1, 1), Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-78900085, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters; a buffer of exactly four yields an empty string.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun textMethodName(b: Byte, i: Int, s: Short): String {
            // The output has 1 - 4 * i bytes, and the last index is -4 * i; with i = 0 the first
            // value is written and returned at once, and the table is never read.
            var source = 3 - b * 4
            var value = s * 4 + 65
            val bytes = textMethodBytes
            val scaled = i * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // Without a table, the first byte is source + last instead of the value computed from
            // s.
            if (bytes == null) {
                value = source + last
            }
            while (true) {
                index++
                out[index] = value.toByte()
                source++
                if (index == last) {
                    // Each byte is masked with 0xff so values above 127 become chars 128–255
                    // instead of negative codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += bytes!![source]
            }
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun keyMethodName(s: Short, i: Int, b: Byte): String {
            // The output has 1 - 2 * s bytes; source is incremented before each table read, so the
            // first step comes from index i + 5.
            var source = i + 4
            val scaled = s * 2
            var value = 122 - b * 52
            val bytes = keyMethodBytes
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (bytes == null) {
                value = source + last
            }
            while (true) {
                source++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Returns once the last index is written, masking each byte to an unsigned
                    // char.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = bytes!![source]
                index = next
                value += step
            }
        }
    }

}

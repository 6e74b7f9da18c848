/*
 * Logs a throwable through Timber at error level, with a message produced at call time by
 * decryptString. The steps match CombinedConsentErrorLogger: framework calls with fixed arguments
 * supply a key XOR and a table offset, and four reflected helpers in ReflectionHelper.methodCache
 * drive a per-character loop over a Configuration. The cache keys are the same as in
 * CombinedConsentErrorLogger, so a method resolved by either logger is reused by the other.
 * decodeName here adds table bytes where the other subtracts them.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

internal object DocumentScanErrorLogger : (Throwable) -> Unit {
    /**
     * Nullable and read only by method-name decoding; decodeName branches on null.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private val longSeed = 4271701703070228131L
    private val intSeed = 1727166836
    private val charSeed = '\u9ea3'

    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(e: Throwable) {
        val keyXor = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22185).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) gives 0.0, so tableShift is 0 and the third table
        // character is left unchanged.
        val tableShift = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val result = arrayOfNulls<Any>(1)
        decryptString(
            "\u0000\u0000\u0000\u0000",
            keyXor,
            tableShift,
            "",
            "",
            result
        )
        // decryptString reports through result[0], which must be set before this cast.
        Timber.e(e, (result[0] as String).intern())
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
    private fun decryptString(
        table: String,
        keyXor: Char,
        tableShift: Int,
        key: String,
        input: String,
        result: Array<Any?>
    ) {
        val inputChars = input.toCharArray()
        val keySource = key.toCharArray()
        val tableSource = table.toCharArray()
        val configuration = Configuration()
        val keyChars = CharArray(keySource.size)
        val tableChars = CharArray(tableSource.size)
        System.arraycopy(keySource, 0, keyChars, 0, keySource.size)
        System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
        // keyXor is XORed into the first key character only.
        keyChars[0] = (keyChars[0].code xor keyXor.code).toChar()
        tableChars[2] = (tableChars[2].code + tableShift.toChar().code).toChar()
        val output = CharArray(inputChars.size)
        configuration.index = 0
        // Each pass computes tableIndex and keyIndex from configuration, runs two mixing helpers,
        // then writes one output character.
        while (configuration.index < inputChars.size) {
            val tableIndex = try {
                var method = ReflectionHelper.methodCache[-1318986772]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 3312,
                        (TextUtils.indexOf("", "", 0) + 31272).toChar(),
                        38 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    // decodeName(3, 0, 0) has count 0, so it returns a one-byte name, 3 + 107,
                    // without reading nameBytes.
                    method = cls.getMethod(decodeName(3, 0, 0), Any::class.java)
                    ReflectionHelper.methodCache[-1318986772] = method
                }
                (method as Method).invoke(null, configuration) as Int
            } catch (error: Throwable) {
                // The target's own exception is rethrown instead of the reflection wrapper when a
                // cause exists.
                throw error.cause ?: error
            }
            val keyIndex = try {
                var method = ReflectionHelper.methodCache[242938444]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass(
                        View.resolveSize(0, 0) + 1416,
                        (35732 - View.MeasureSpec.getMode(0)).toChar(),
                        (Process.myPid() shr 22) + 78
                    ) as Class<*>
                    // Also a one-byte name, with start value 107 and no table read.
                    method = cls.getMethod(decodeName(0, 0, 0), Any::class.java)
                    ReflectionHelper.methodCache[242938444] = method
                }
                (method as Method).invoke(null, configuration) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // The key character is chosen by index % 4, then scaled by 32718 before being handed
            // to the helper.
            val mixed = keyChars[configuration.index % 4].code * 32718
            val tableChar = tableChars[tableIndex]
            try {
                var method = ReflectionHelper.methodCache[-638231400]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass(
                        1944 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 10170).toChar(),
                        View.getDefaultSize(0, 0) + 37
                    ) as Class<*>
                    // The first name byte comes from nameBytes[0]; with third 0 the name is a
                    // single byte.
                    method = cls.getMethod(
                        decodeName(nameBytes!![0], 0, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[-638231400] = method
                }
                (method as Method).invoke(null, configuration, mixed, tableChar.code)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val mixedKey = keyChars[keyIndex].code * 32718
            val nextTableChar = tableChars[tableIndex]
            val newTableChar = try {
                var method = ReflectionHelper.methodCache[-438222398]
                if (method == null) {
                    val classId = TextUtils.indexOf("", "") + 2824
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = ReflectionHelper.loadClass(
                        classId,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 60534).toChar(),
                        49 - Color.blue(0)
                    ) as Class<*>
                    // Uses nameBytes[0] - 1 as the start, one below the previous lookup's start
                    // value.
                    method = cls.getMethod(
                        decodeName((nameBytes!![0] - 1).toByte(), 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[-438222398] = method
                }
                (method as Method).invoke(null, mixedKey, nextTableChar.code) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // The key and table update at keyIndex must precede the output step, which reads
            // keyChars[keyIndex].
            tableChars[keyIndex] = newTableChar
            keyChars[keyIndex] = configuration.keyChar
            val position = configuration.index
            val inputChar = inputChars[configuration.index]
            // Mixes the updated key character, the input character and the three seed terms,
            // keeping the low 16 bits.
            output[position] = ((keyChars[keyIndex].code xor inputChar.code).toLong() xor
                    (longSeed xor 0x3b48221105ee9ea3L) xor
                    (intSeed.toLong() xor 0x3b48221105ee9ea3L).toInt().toLong() xor
                    (charSeed.code.toLong() xor 0x3b48221105ee9ea3L).toInt().toChar().code.toLong())
                .toInt().toChar()
            configuration.index++
        }
        // Yields a string the same length as input, including the empty case.
        result[0] = String(output)
    }

    // Rebuilds a reflected method name from nameBytes.
    private fun decodeName(first: Byte, second: Int, third: Int): String {
        // Builds 1 - third * 2 bytes, starting from first + 107, each next byte adding nameBytes
        // at an index that starts at second * 3 + 4 and rises by one.
        val table = nameBytes
        var value = first + 107
        val count = third * 2
        var tableIndex = second * 3 + 4
        val out = ByteArray(1 - count)
        val last = 0 - count
        var outIndex = 0
        // With no table, the start value and index are advanced once before the loop.
        if (table == null) {
            value += tableIndex
            tableIndex++
        }
        while (true) {
            out[outIndex] = value.toByte()
            // Stops when outIndex reaches -count, returning the bytes as ISO-8859-1 text, one
            // character per byte.
            if (outIndex == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            outIndex++
            value = table!![tableIndex] + value
            tableIndex++
        }
    }
}

/*
 * Logs a throwable through Timber at error level, with a message string that decryptString builds
 * at call time instead of a stored literal. logError derives a key character and a table offset
 * from framework calls with fixed arguments, then passes them to decryptString with the table, key
 * and input strings. decryptString walks the input one character at a time. Four helper methods,
 * resolved by reflection and cached in ReflectionHelper.methodCache, update a Configuration, the
 * key copy and the table copy. The resulting characters form the message that is passed to Timber.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Implements (Throwable) -> Unit, so the object itself can be handed to any API that takes an
 * error callback.
 */
internal object CombinedConsentErrorLogger : (Throwable) -> Unit {
    /**
     * Read only by the method-name lookups and decodeName; it is declared nullable, and decodeName
     * has a separate branch for null.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    /**
     * Each seed is XORed with the same 64-bit constant before it enters the output mix, so the
     * stored values are not the values used.
     */
    private val longSeed = 4271701703070228131L
    private val intSeed = 99524259
    private val charSeed = '\uace4'

    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(e: Throwable) {
        // convertQuartSecToDecDegrees(0) yields 0.0, so the sign test picks 0 and keyXor is the
        // character with code 0.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val keyXor = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
        val tableShift = KeyEvent.getDeadChar(0, 0) + 1935582003
        val result = arrayOfNulls<Any>(1)
        // Returns nothing, and the decoded text arrives in result[0], which is cast to String and
        // interned before logging.
        decryptString(
            "\u0000\u0000\u0000\u0000",
            keyXor,
            tableShift,
            "",
            "",
            result
        )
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
        // Only the first key character and the third table character are perturbed, by keyXor and
        // by the low 16 bits of tableShift.
        keyChars[0] = (keyChars[0].code xor keyXor.code).toChar()
        tableChars[2] = (tableChars[2].code + tableShift.toChar().code).toChar()
        val output = CharArray(inputChars.size)
        // configuration is passed to the reflected helpers, so index is shared loop state they can
        // read, and keyChar is read back after they run.
        configuration.index = 0
        while (configuration.index < inputChars.size) {
            val tableIndex = try {
                // On a cache miss the class is loaded via ReflectionHelper.loadClass from three
                // computed arguments, and the method is found by a decodeName result. It is then
                // stored under this fixed key, so later iterations skip the lookup.
                // DocumentScanErrorLogger uses the same cache keys.
                var method = ReflectionHelper.methodCache[-1318986772]
                if (method == null) {
                    val classId = 3311 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val cls = ReflectionHelper.loadClass(
                        classId,
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 31271).toChar(),
                        38 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameByte = nameBytes!![1]
                    val previous = (nameByte - 1).toByte()
                    method = cls.getMethod(decodeName(nameByte, previous, (previous + 4).toByte().toInt()), Any::class.java)
                    ReflectionHelper.methodCache[-1318986772] = method
                }
                (method as Method).invoke(null, configuration) as Int
            } catch (error: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the underlying cause is
                // rethrown when present; otherwise the caught error itself is.
                throw error.cause ?: error
            }
            val keyIndex = try {
                var method = ReflectionHelper.methodCache[242938444]
                if (method == null) {
                    val classId = 1415 - TextUtils.lastIndexOf("", '0', 0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = ReflectionHelper.loadClass(
                        classId,
                        (35733 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        78 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val nameByte = nameBytes!![1]
                    method = cls.getMethod(decodeName(nameByte, (nameByte - 1).toByte(), nameByte.toInt()), Any::class.java)
                    ReflectionHelper.methodCache[242938444] = method
                }
                (method as Method).invoke(null, configuration) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // index % 4 cycles over the first four key characters, e.g. index 5 uses keyChars[1].
            val mixed = keyChars[configuration.index % 4].code * 32718
            val tableChar = tableChars[tableIndex]
            // Its return value is discarded; after it runs, the loop reads configuration.keyChar.
            try {
                var method = ReflectionHelper.methodCache[-638231400]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass(
                        1944 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (((Process.getThreadPriority(0) + 20) shr 6) + 10170).toChar(),
                        37 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val bytes = nameBytes!!
                    val nameByte = bytes[1]
                    method = cls.getMethod(
                        decodeName(nameByte, (nameByte - 1).toByte(), bytes[2].toInt()),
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
            // Takes the scaled key character at keyIndex and the table character at tableIndex,
            // and returns the replacement table character.
            val newTableChar = try {
                var method = ReflectionHelper.methodCache[-438222398]
                if (method == null) {
                    val cls = ReflectionHelper.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 2824,
                        (View.MeasureSpec.getSize(0) + 60535).toChar(),
                        Color.blue(0) + 49
                    ) as Class<*>
                    val nameByte = nameBytes!![1]
                    val previous = (nameByte - 1).toByte()
                    method = cls.getMethod(
                        decodeName(nameByte, previous, (previous.toInt() and 6).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[-438222398] = method
                }
                (method as Method).invoke(null, mixedKey, nextTableChar.code) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // The table and key are mutated in place at keyIndex, so every later iteration depends
            // on the ones before it and the steps cannot be reordered.
            tableChars[keyIndex] = newTableChar
            keyChars[keyIndex] = configuration.keyChar
            val position = configuration.index
            val inputChar = inputChars[configuration.index]
            // The output character is the updated key character XOR the input character XOR three
            // seed terms, truncated to 16 bits.
            output[position] = ((keyChars[keyIndex].code xor inputChar.code).toLong() xor
                    (longSeed xor 0x3b48221105ee9ea3L) xor
                    (intSeed.toLong() xor 0x3b48221105ee9ea3L).toInt().toLong() xor
                    (charSeed.code.toLong() xor 0x3b48221105ee9ea3L).toInt().toChar().code.toLong())
                .toInt().toChar()
            configuration.index++
        }
        // The output has the same length as input, so an empty input gives an empty string.
        result[0] = String(output)
    }

    // Rebuilds a reflected method name from nameBytes.
    private fun decodeName(first: Byte, second: Byte, third: Int): String {
        // Builds 1 - first * 3 bytes: the first is third + 107, and each next one is the previous
        // value minus nameBytes at a rising index starting past second + 4.
        val table = nameBytes
        var tableIndex = second + 4
        val count = first * 3
        var value = third + 107
        val out = ByteArray(1 - count)
        val last = 0 - count
        var outIndex = 0
        // With no table, the start value is shifted once by -tableIndex.
        if (table == null) {
            value = -tableIndex + value
        }
        while (true) {
            tableIndex++
            out[outIndex] = value.toByte()
            // last equals -count, so the loop returns after exactly 1 - count bytes, decoded one
            // byte per character as ISO-8859-1.
            if (outIndex == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            outIndex++
            value = -table!![tableIndex] + value
        }
    }
}

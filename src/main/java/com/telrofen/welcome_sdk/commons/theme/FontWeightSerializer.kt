/*
 * Serializes Compose FontWeight values as plain strings with kotlinx.serialization, under a
 * primitive STRING descriptor whose serial name decodeText produces during object initialization.
 * serialize turns the weight into text with encodeFontWeight and writes it. deserialize hands the
 * decoder to dispatch, which reads one string and converts it with decodeFontWeight. The shared
 * counters flowState/flowParity and stateA/stateB are advanced modulo 128 along the way, and the
 * reflective helpers that decodeText calls are cached in ReflectionCache by integer key.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.text.font.FontWeight
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.TextCursor
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A singleton, so its mutable counters are shared by every serialization call.
 */
object FontWeightSerializer : KSerializer<FontWeight> {
    private var encodedData: ByteArray? = byteArrayOf()
    private val encodeSeed: Int = 166
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var flowState: Int = 0
    private var flowParity: Int = 1
    private var encodeKey: Int = -2012448333
    /**
     * Built once in init; descriptor returns this same instance each time.
     */
    private val primitiveDescriptor: SerialDescriptor

    init {
        val out = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so count is 10 and the serial name has ten chars. reverse is true,
        // so they are also reversed after any rotation.
        decodeText(
            true,
            Color.alpha(0) + 10,
            8 - TextUtils.indexOf("", '0', 0, 0),
            TextUtils.getCapsMode("", 0, 0) + 104,
            "",
            out,
        )
        primitiveDescriptor = PrimitiveSerialDescriptor((out[0] as String).intern(), PrimitiveKind.STRING)
        // Properties are set before init runs, so flowParity is 1 and step is 66. That is even, so
        // the throwing branch is skipped and flowState becomes 66.
        val step = flowParity + 65
        flowState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
        return decodeFromArgs(args)
    }

    override val descriptor: SerialDescriptor
        get() {
            val step = flowState + 11
            flowParity = step % 128
            val result = primitiveDescriptor
            val next = flowParity + 85
            flowState = next % 128
            return result
        }

    /**
     * Wraps the decoder in a one-element array for dispatch; the extra int arguments, including
     * the current time, do not affect the result.
     */
    override fun deserialize(decoder: Decoder): FontWeight {
        val step = flowParity + 87
        flowState = step % 128
        val args = arrayOf<Any?>(decoder)
        if (step % 2 != 0) {
            dispatch(args, 1365104183, -1365104183, System.currentTimeMillis().toInt()) as FontWeight
            throw NullPointerException()
        }
        val weight = dispatch(args, 1365104183, -1365104183, System.currentTimeMillis().toInt()) as FontWeight
        val next = flowState + 41
        flowParity = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return weight
    }

    override fun serialize(encoder: Encoder, value: FontWeight) {
        val step = flowParity + 45
        flowState = step % 128
        encodeValue(encoder, value)
        val next = flowState + 33
        flowParity = next % 128
    }

    private fun encodeValue(encoder: Encoder, weight: FontWeight) {
        val step = flowState + 35
        flowParity = step % 128
        // Writes one string element, matching the STRING kind the descriptor declares.
        encoder.encodeString(encodeFontWeight(weight))
        val next = flowParity + 79
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun decodeFromArgs(args: Array<Any?>): Any? {
        // The cast throws ClassCastException if args[0] is not a Decoder. Each path reads exactly
        // one string before converting it.
        val decoder = args[0] as Decoder
        val step = flowState + 85
        flowParity = step % 128
        if (step % 2 == 0) {
            decodeFontWeight(decoder.decodeString())
            throw NullPointerException()
        }
        return decodeFontWeight(decoder.decodeString())
    }

    /**
     * Same route as deserialize, minus the counter updates.
     */
    private fun decodeWeight(decoder: Decoder): FontWeight {
        return dispatch(arrayOf(decoder), 1365104183, -1365104183, System.currentTimeMillis().toInt()) as FontWeight
    }

    /**
     * With all arguments 0, index is 4, value 103 and last 0, so one byte is returned and data is
     * never read. Passing step 1 gives value 109 instead, a different one-char name.
     */
    private fun decodeStringLiteral(offset: Int, length: Short, step: Byte): String {
        val data = encodedData
        var index = offset * 3 + 4
        var value = step * 6 + 103
        val last = length * 4
        val result = ByteArray(last + 1)
        var position = -1
        if (data == null) {
            index++
            value = last + value
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the char with the same low eight bits.
                return String(result, Charsets.ISO_8859_1)
            }
            val next = data!![index]
            index++
            value += next
        }
    }

    // Shifts each char by the offset, mixes it with the key, then optionally rotates and reverses the result.
    private fun decodeText(reverse: Boolean, count: Int, shift: Int, offset: Int, src: String, out: Array<Any?>) {
        // stateB starts at 1, so the first call, made from init, gets entry 106, which is even and
        // continues.
        val entry = stateB + 105
        stateA = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val input = src.toCharArray()
        val cursor = TextCursor()
        var buffer = CharArray(count)
        cursor.position = 0
        // Reads input[position] for every position below count, so src must hold at least count
        // chars.
        while (cursor.position < count) {
            cursor.value = input[cursor.position]
            // Adds the offset to the char code; toChar keeps only the low 16 bits of the sum.
            buffer[cursor.position] = (offset + cursor.value.code).toChar()
            val index = cursor.position
            val chr = buffer[index]
            val key = encodeKey
            val mixed = try {
                var method = ReflectionCache.cache[1317663757]
                if (method == null) {
                    val classId = 2150 - Color.blue(0)
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.findClass(
                        classId,
                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 56745).toChar(),
                        78 - ImageFormat.getBitsPerPixel(0),
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeStringLiteral(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache[1317663757] = method
                }
                (method as Method).invoke(null, chr.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            buffer[index] = mixed
            try {
                // The cursor is advanced reflectively by the method cached under 1166588738, which
                // receives the cursor as both arguments.
                var method = ReflectionCache.cache[1166588738]
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        (Process.myPid() shr 22) + 1699,
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        58 - KeyEvent.keyCodeFromString(""),
                    ) as Class<*>
                    method = owner.getMethod(decodeStringLiteral(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.cache[1166588738] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: with count 5 and shift 2, abcde becomes cdeab. shift must not
        // exceed count, or arraycopy throws.
        if (shift > 0) {
            cursor.shift = shift
            val temp = CharArray(count)
            System.arraycopy(buffer, 0, temp, 0, count)
            System.arraycopy(temp, 0, buffer, count - cursor.shift, cursor.shift)
            System.arraycopy(temp, cursor.shift, buffer, 0, count - cursor.shift)
        }
        if (reverse) {
            // Reverses into a new array, for example cdeab into baedc; the same cached method
            // advances the cursor each step.
            val reversed = CharArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                reversed[cursor.position] = buffer[count - cursor.position - 1]
                try {
                    var method = ReflectionCache.cache[1166588738]
                    if (method == null) {
                        val classId = 1699 - View.MeasureSpec.getSize(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.findClass(
                            classId,
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                            59 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        ) as Class<*>
                        method = owner.getMethod(decodeStringLiteral(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.cache[1166588738] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val step = stateA + 27
            stateB = step % 128
            buffer = reversed
        }
        // Builds the result from the whole buffer, rotated and reversed as requested.
        out[0] = String(buffer)
    }
}

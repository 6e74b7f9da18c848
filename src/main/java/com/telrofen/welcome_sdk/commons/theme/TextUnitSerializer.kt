/*
 * Serializes a Compose TextUnit through the kotlinx.serialization KSerializer contract by writing
 * its numeric value as a float and reading a float back as an sp unit. deserialize reaches the
 * reader indirectly through dispatch, and serialize and the descriptor getter step the same shared
 * dispatch counters, throwing on some parities, so outcomes depend on call order. The descriptor's
 * serial name is produced once during object initialization by decodeString, which transforms each
 * character through static methods looked up reflectively, named by buildName and cached in
 * ReflectionHelper.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper

import java.lang.reflect.Method

import kotlin.math.sign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextUnitSerializer : KSerializer<TextUnit> {

    /**
     * initNameBytes sets nameBytes and nameByteSeed, and initLookupXorKey sets lookupXorKey; init
     * calls both before decodeString needs them.
     */
    private var nameBytes: ByteArray? = null
    private var nameByteSeed = 0
    private var lookupXorKey = 0L

    // Opaque counters stepped while decoding strings
    private var decodeIndex = 0
    private var decodeState = 0

    // Opaque counters stepped on every serializer call
    private var dispatchIndex = 0
    private var dispatchState = 0

    /**
     * Has no initializer, so init must assign it before the object finishes constructing; every
     * later descriptor read returns this same instance.
     */
    private val serialDescriptor: SerialDescriptor

    /**
     * Order matters here: buildName reads nameBytes and the character pass XORs with lookupXorKey,
     * so both must be set before decodeString runs.
     */
    init {
        initNameBytes()
        decodeIndex = 0
        decodeState = 1
        dispatchIndex = 0
        dispatchState = 1
        initLookupXorKey()
        val uptimeMillis = SystemClock.uptimeMillis()
        // Long.sign is 1 for any positive uptime, giving seed 18481; only an uptime of exactly 0
        // would give 18482.
        val seed = 18482 - uptimeMillis.sign
        val decodedName = arrayOfNulls<Any>(1)
        decodeString("", seed, decodedName)
        serialDescriptor = PrimitiveSerialDescriptor(
            serialName = (decodedName[0] as String).intern(),
            kind = PrimitiveKind.STRING
        )
        val next = dispatchState + 11
        dispatchIndex = next % 128
    }

    fun dispatch(args: Array<Any?>, selector: Int, offset: Int, seed: Int): Any {
        return readTextUnit(args)
    }

    // Rebuilds an obfuscated string into out[0] through reflective steps
    private fun decodeString(encoded: String, seed: Int, out: Array<Any?>) {
        val count = 2 % 2
        // With the counters just reset by init, 0 + 75 = 75 is odd, so the call from init passes
        // this check; any later call depends on decodeIndex at that time.
        val entry = decodeIndex + 75
        decodeState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val chars = encoded.toCharArray()
        val state = DecodeState()
        state.key = seed
        val length = chars.size
        // One slot per input character; the first loop fills mixed and the second turns it into
        // chars, both indexed through state.index.
        val mixed = LongArray(length)
        state.index = 0
        val branch = decodeState + 17
        decodeIndex = branch % 128
        if (branch % 2 != 0) {
            val unused = 5 / 3
        }
        val decoded = CharArray(length)
        try {
            // Nothing in this loop changes state.index directly, so it ends only because the
            // reflected step method advances it.
            while (state.index < chars.size) {
                val position = state.index
                val character = chars[state.index]
                // On a cache miss the class and method are resolved once and stored, and the
                // class-resolution arguments are computed from platform values only then.
                var scrambleMethod: Any? = ReflectionHelper.methodCache.get(1100188871)
                if (scrambleMethod == null) {
                    val type = ReflectionHelper.resolveClass(
                        3165 - (ViewConfiguration.getScrollBarSize() shr 8),
                        View.MeasureSpec.getSize(0).toChar(),
                        34 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    scrambleMethod = type.getMethod(
                        buildName(0, 0, 1),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionHelper.methodCache.put(1100188871, scrambleMethod)
                }
                // A static call, with a null receiver, passing the character code and the shared
                // DecodeState twice; the result must be a Long or the cast throws.
                val scrambled = (scrambleMethod as Method).invoke(null, character.code, state, state) as Long
                // The stored value is the scrambled Long XORed with lookupXorKey and a fixed
                // constant, so changing either key changes every decoded character.
                mixed[position] = scrambled xor (lookupXorKey xor 0x831200e99a412b62uL.toLong())

                var stepMethod: Any? = ReflectionHelper.methodCache.get(271013953)
                if (stepMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionHelper.resolveClass(
                        1585 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        TextUtils.indexOf("", '0', 0) + 35
                    ) as Class<*>
                    stepMethod = type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(271013953, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, state)
            }

            // Restarts from the first character, again relying on the step method to move the
            // index forward.
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeState + 85
                decodeIndex = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = mixed[state.index].toInt().toChar()
                    var stepMethod: Any? = ReflectionHelper.methodCache.get(271013953)
                    if (stepMethod == null) {
                        val type = ReflectionHelper.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1584,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            Color.red(0) + 34
                        ) as Class<*>
                        stepMethod = type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(271013953, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                var stepMethod: Any? = ReflectionHelper.methodCache.get(271013953)
                if (stepMethod == null) {
                    val type = ReflectionHelper.resolveClass(
                        1584 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        TextUtils.getTrimmedLength("").toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34
                    ) as Class<*>
                    stepMethod = type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(271013953, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, state)
            }
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception; a throwable with no cause is
            // rethrown as is.
            throw e.cause ?: e
        }
        val result = String(decoded)
        val exit = decodeState + 49
        decodeIndex = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        // The result comes back through out[0] rather than a return value; init reads it from
        // there and interns it.
        out[0] = result
    }

    override fun deserialize(decoder: Decoder): TextUnit {
        val count = 2
        if (count % 2 != 0) {
        }
        dispatchIndex = ((dispatchState + 11) % 128)
        if (((dispatchState + 11) % 2) == 0) {
        }
        // Selector and offset sum to 0, but dispatch does not look at them and always hands the
        // decoder in args[0] to readTextUnit.
        val unit = dispatch(
            arrayOf<Any?>(decoder), -1155874135, 1155874135, System.currentTimeMillis().toInt()
        ) as TextUnit
        val next = dispatchIndex + 15
        dispatchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    override fun serialize(encoder: Encoder, value: TextUnit) {
        val count = 2
        if (count % 2 != 0) {
        }
        dispatchIndex = ((dispatchState + 19) % 128)
        if (((dispatchState + 19) % 2) == 0) {
        }
        // Only the numeric value is written; readTextUnit always rebuilds it as sp.
        encodeTextUnit(encoder, value)
        dispatchIndex = ((dispatchState + 75) % 128)
        if (((dispatchState + 75) % 2) != 0) {
            throw NullPointerException()
        }
    }

    override val descriptor: SerialDescriptor
        get() {
            val count = 2
            if (count % 2 != 0) {
            }
            // Throws ArithmeticException whenever dispatchIndex is odd, since an odd value plus
            // 121 is even.
            val first = dispatchIndex + 121
            dispatchState = first % 128
            val parity = first % 2
            val result = serialDescriptor
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

    private fun encodeTextUnit(encoder: Encoder, value: TextUnit) {
        val count = 2
        if (count % 2 != 0) {
        }
        val first = dispatchIndex + 123
        dispatchState = first % 128
        encoder.encodeFloat(value.value)
        val second = dispatchIndex + 43
        dispatchState = second % 128
    }

    private fun readTextUnit(args: Array<Any?>): Any {
        // args must hold a Decoder at index 0; any other content makes this cast or index throw.
        val decoder = args[0] as Decoder
        val count = 2
        if (count % 2 != 0) {
        }
        val first = dispatchState + 85
        dispatchIndex = first % 128
        if (first % 2 != 0) {
            decoder.decodeFloat().sp
            throw NullPointerException()
        }
        return decoder.decodeFloat().sp
    }

    internal fun initLookupXorKey() {
        lookupXorKey = 8492081448113465509
    }

    private fun decodeTextUnit(decoder: Decoder): TextUnit {
        // Same dispatch call as deserialize, without its counter steps.
        return dispatch(
            arrayOf<Any?>(decoder), -1155874135, 1155874135, System.currentTimeMillis().toInt()
        ) as TextUnit
    }

    // Builds a reflective member name from the seed bytes
    private fun buildName(offsetSeed: Int, lengthSeed: Int, charSeed: Int): String {
        // The first byte is charSeed * 4 + 112, which is 116 for charSeed 1 and 112 for charSeed
        // 0.
        var current = charSeed * 4 + 112
        // lengthSeed 0, as in both calls from decodeString, gives length 1, so the loop returns
        // after writing the first byte and never indexes nameBytes.
        val length = lengthSeed * 2 + 1
        val source = nameBytes
        var position = 3 - offsetSeed * 3
        val result = ByteArray(length)
        var written: Int
        if (source == null) {
            written = 0
            // When nameBytes is null the start value is lowered by position, which is 3 for
            // offsetSeed 0.
            current = -position + current
        } else {
            written = 0
        }
        while (true) {
            position++
            val next = written + 1
            result[written] = current.toByte()
            if (next == length) {
                // Each byte maps to the char with the same low 8 bits
                return String(result, Charsets.ISO_8859_1)
            }
            // Each later byte subtracts the next nameBytes entry from the running value, starting
            // at index 4 for offsetSeed 0; toByte then keeps its low 8 bits.
            val part = source!![position]
            written = next
            current = -part + current
        }
    }

    internal fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameByteSeed = 107
    }
}

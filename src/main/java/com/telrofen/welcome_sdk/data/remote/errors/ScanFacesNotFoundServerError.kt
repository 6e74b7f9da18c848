/*
 * Defines a Throwable that carries a message and an error code that is always 2. The no-argument
 * constructor and toString build their text by passing fixed inputs through the companion's decode
 * routine. That routine rewrites a character buffer one position at a time, using two static
 * methods that it looks up by reflection and caches in ClassResolver.methodCache. Equality and
 * hashing depend only on the message and the code.
 */
package com.telrofen.welcome_sdk.data.remote.errors

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeState
import java.lang.reflect.Method
import kotlin.math.sign

class ScanFacesNotFoundServerError private constructor(
    override val message: String,
    @Suppress("UNUSED_PARAMETER") errorCode: Int,
) : Throwable() {

    // The code is always 2, whatever the caller passes.
    private val code: Int = 2

    /**
     * The message comes from decode, seeded with the maximum fling velocity shifted right by 16.
     * It is interned so that equal messages share one String instance.
     */
    constructor() : this(
        decode("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern(),
        2,
    )

    fun errorCode(): Int = code

    /**
     * The checks run in order: identity, then type, then message, then code. Because code is 2 in
     * every instance, two errors are equal exactly when their messages are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScanFacesNotFoundServerError) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return code == other.code
    }

    /**
     * This uses the same fields as equals, so equal errors hash alike. An Int's hash is its value,
     * so the result is message.hashCode() * 31 + 2.
     */
    override fun hashCode(): Int = message.hashCode() * 31 + code.hashCode()

    override fun toString(): String {
        val detail = message
        val errorCode = code
        // The 77 is only the starting capacity; the builder grows if the decoded pieces are
        // longer.
        val builder = StringBuilder(77)
        builder.append(decode("", KeyEvent.keyCodeFromString("")).intern()).append(detail)
        builder.append(decode("", ViewConfiguration.getScrollDefaultDelay() shr 16).intern()).append(errorCode)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The fraction's sign becomes -1, 0 or 1 and serves as the seed for the closing segment.
        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        return builder.append(decode("", fractionSign).intern()).toString()
    }

    companion object {

        /**
         * This key is used twice: XOR-ed with another constant for DecodeState.prepare, and passed
         * unchanged as the third argument to every transform call.
         */
        private const val DECODE_KEY = 2607546127179628477L

        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string; the first four characters of the decoded buffer are the key block.
        private fun decode(encoded: String, seed: Int): String {
            val state = DecodeState()
            val chars = DecodeState.prepare(DECODE_KEY xor 0x7cc92dce8332b14fL, encoded.toCharArray(), seed)
            state.index = 4
            // Every character from index 4 onward is XOR-ed with one of the four key characters,
            // cycling by index % 4. For example, index 6 uses chars[2] and index 9 uses chars[1].
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Both methods are resolved only on the first call and stored under fixed
                    // keys, so later calls skip the class and method lookup.
                    var transform = ClassResolver.methodCache[2055734713]
                    if (transform == null) {
                        val owner = ClassResolver.resolveClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 2429,
                            (Color.rgb(0, 0, 0) + 16803582).toChar(),
                            95 - AndroidCharacter.getMirror('0').code,
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        transform = owner.getMethod(
                            methodName(first.toShort(), second.toShort(), second),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                        )
                        ClassResolver.methodCache[2055734713] = transform
                    }
                    chars[position] = (transform as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when there
                    // is one, letting the underlying exception reach the caller.
                    throw e.cause ?: e
                }
                try {
                    var advance = ClassResolver.methodCache[-78900085]
                    if (advance == null) {
                        val classId = 1539 - KeyEvent.normalizeMetaState(0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ClassResolver.resolveClass(
                            classId,
                            (timeout.sign + 60979).toChar(),
                            45 - TextUtils.getOffsetBefore("", 0),
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        advance = owner.getMethod(
                            methodName(first.toShort(), second.toShort(), (second - 1).toByte()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ClassResolver.methodCache[-78900085] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(base: Short, step: Short, length: Byte): String {
            // Both callers pass a length of 0, so count is 0 and result holds one byte. The loop
            // returns after writing value, without reading the table. With a step of 0 that byte
            // is 122; with a step of 1 it is 70.
            var value = 122 - step * 52
            val count = length * 4
            var position = base + 4
            val source = nameBytes
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source[position]
            }
        }
    }
}

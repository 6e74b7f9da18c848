/*
 * Resolves font resources by name into Compose Font objects, and maps a ResourceFont back to its
 * resource entry name, through the Context's Resources. loadFont asks getIdentifier for the name,
 * using a resource type string that decodeString writes into an out-array. It then builds a Font
 * from the id it finds, or throws IllegalArgumentException with a message assembled from two more
 * decoded pieces placed around the name. The companion holds counters that most methods advance
 * modulo 128, plus the key chars and byte data the decoders read. These are static, so all
 * instances share them.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/**
 * Keeps only the Context, which it uses for its resources and its package name.
 */
class FontSerializationHelper(
    private val context: Context,
) {

    /**
     * Returns a Font for the resource named fontName. A name with no matching resource makes
     * getIdentifier return 0, and the method then throws IllegalArgumentException rather than
     * falling back to another font.
     */
    fun loadFont(fontName: String, weight: FontWeight?): Font {
        // Advances the shared step counter; the modulo keeps flowParity in 0..127, and the parity
        // of step picks the branches below.
        val step = flowState + 115
        flowParity = step % 128
        val resources = context.resources
        // typeLength is how many chars decodeString keeps. With an odd step, Color.rgb(0, 0, 0) is
        // opaque black, 0xFF000000 = -16777216, so typeLength = -16777212 + 16777216 = 4.
        val typeLength = if (step % 2 == 0) {
            Color.rgb(0, 0, 1) * -16777212
        } else {
            -16777212 - Color.rgb(0, 0, 0)
        }
        val typeOut = arrayOfNulls<Any>(1)
        decodeString("", typeLength, typeOut)
        // Looks the name up only in this app's package. getIdentifier returns 0 when nothing
        // matches, and that is the only case treated as an error below.
        val fontId = resources.getIdentifier(
            fontName,
            (typeOut[0] as String).intern(),
            context.packageName,
        )

        if (fontId != 0) {
            // A null weight skips this block, so the Font built at the end uses the default
            // weight.
            if (weight != null) {
                val weightStep = flowState + 43
                flowParity = weightStep % 128
                // An even step builds the font with the default weight.
                return if (weightStep % 2 == 0) {
                    Font(resId = fontId)
                } else {
                    Font(
                        resId = fontId,
                        weight = weight,
                    )
                }
            }
            return Font(resId = fontId)
        }
        // Builds the message as decoded prefix, then fontName, then decoded suffix. The capacity
        // 103 is only an initial size, so longer names still fit.
        val builder = StringBuilder(103)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString("", MotionEvent.axisFromString("") + 21, prefixOut)
        builder.append((prefixOut[0] as String).intern()).append(fontName)
        val suffixOut = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so the suffix is cut to 67 chars.
        decodeString("", Color.blue(0) + 67, suffixOut)
        val message = builder.append((suffixOut[0] as String).intern()).toString()
        throw IllegalArgumentException(message)
    }

    /**
     * Inverse of loadFont: returns the entry name of the font's resource id, which loadFont can
     * resolve back to the same resource. getResourceEntryName throws Resources.NotFoundException
     * for an unknown id.
     */
    fun fontName(font: ResourceFont): String {
        val step = flowState + 43
        flowParity = step % 128
        val entryName: String = context.resources.getResourceEntryName(font.resId)
        // Updates flowState from flowParity, the reverse of the entry step, so the two counters
        // feed each other across calls.
        val next = flowParity + 49
        flowState = next % 128
        return entryName
    }

    /**
     * All state here is static, so every FontSerializationHelper instance reads and changes the
     * same counters and keys.
     */
    companion object {
        /**
         * Read only by decodeStringLiteral. It is non-null, so that function skips its null
         * branch.
         */
        private val encodedData: ByteArray? = byteArrayOf()
        private val encodeSeed: Int = 230
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var flowState: Int = 0
        private var flowParity: Int = 1
        /**
         * Key chars used in each round of decodeString. keyThree and keyOne are first XORed with a
         * 64-bit constant and cut to a char.
         */
        private var keyOne: Char = '\u6633'
        private var keyTwo: Char = '\ub911'
        private var keyThree: Char = '\u0c1c'
        private var keyFour: Char = '\u52e1'

        /**
         * Runs once when the companion is first used. flowState starts at 0, so step is 45, which
         * is odd, and the throwing branch is not taken.
         */
        init {
            val step = flowState + 45
            flowParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Deciphers pairs of chars in 16 rounds; the round function is looked up reflectively.
        private fun decodeString(src: String, length: Int, out: Array<Any?>) {
            // Input is consumed two chars per block. The cursor is not advanced in this loop but
            // by a reflective call at the end of each block.
            val data = src.toCharArray()
            val cursor = CharCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val buffer = CharArray(2)
            // Each pass writes result[position] and result[position + 1], so the input is expected
            // to have an even length.
            while (cursor.position < data.size) {
                val step = stateA + 103
                stateB = step % 128
                // Odd steps load the current pair; even steps take the current char and the
                // input's first char.
                if (step % 2 == 0) {
                    buffer[1] = data[cursor.position]
                    buffer[0] = data[0]
                } else {
                    buffer[0] = data[cursor.position]
                    buffer[1] = data[cursor.position + 1]
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it reads
                // 17721 after round one and -589824 at the end, never overflowing an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = stateA + 103
                    stateB = roundStep % 128
                    val first = buffer[1]
                    val second = buffer[0]
                    // stage1 combines the second char plus sum with that char shifted left by 4
                    // plus a key char. stage2 below shifts it right by 5 without sign extension.
                    val stage1 = (second.code + sum) xor
                        ((second.code shl 4) + (keyThree.code.toLong() xor 0x444C69FC1A553104L).toInt().toChar().code)
                    val stage2 = second.code ushr 5
                    val firstKey = keyFour
                    val firstValue = try {
                        // The round function is cached under a fixed key, so findClass and
                        // getMethod run only on the first miss, and later rounds and calls reuse
                        // the same Method.
                        var method = ReflectionCache.cache[-1177441322]
                        if (method == null) {
                            val owner = ReflectionCache.findClass(
                                3046 - TextUtils.getOffsetAfter("", 0),
                                (Color.rgb(0, 0, 0) + 16815301).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62,
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeStringLiteral(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache[-1177441322] = method
                        }
                        (method as Method).invoke(null, first.code, stage1, stage2, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    // The new char replaces buffer[1] before the second half-round reads it, so
                    // each half feeds the next.
                    buffer[1] = firstValue
                    val other = buffer[0]
                    val stage3 = (firstValue.code + sum) xor
                        ((firstValue.code shl 4) + (keyOne.code.toLong() xor 0x444C69FC1A553104L).toInt().toChar().code)
                    val stage4 = firstValue.code ushr 5
                    val secondKey = keyTwo
                    val secondValue = try {
                        // Uses the same cache key as the first half-round, so both halves share
                        // one Method, stored by whichever lookup runs first.
                        var method = ReflectionCache.cache[-1177441322]
                        if (method == null) {
                            val owner = ReflectionCache.findClass(
                                View.resolveSizeAndState(0, 0, 0) + 3046,
                                (38085 - (Process.myPid() shr 22)).toChar(),
                                62 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeStringLiteral(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache[-1177441322] = method
                        }
                        (method as Method).invoke(null, other.code, stage3, stage4, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[0] = secondValue
                    sum -= 40503
                }
                // Stores the finished pair at the current position. The method cached under
                // 546222059 then receives the cursor as both arguments and moves it on.
                result[cursor.position] = buffer[0]
                result[cursor.position + 1] = buffer[1]
                try {
                    var method = ReflectionCache.cache[546222059]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        method = (ReflectionCache.findClass(
                            if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 70,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[546222059] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; a length larger than the decoded size makes the
            // String constructor throw.
            out[0] = String(result, 0, length)
        }

        /**
         * Every call in this file passes (0, 0, 0). That gives value 111, a one-byte result and
         * last 0, so the loop stores that byte and returns at once without reading data.
         */
        private fun decodeStringLiteral(offset: Int, length: Int, step: Byte): String {
            var value = 111 - length * 2
            var index = 4 - step * 4
            val data = encodedData
            val scaled = offset * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // Null data would shift the start value and index; encodedData is never null here.
            if (data == null) {
                value = -value + last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = -data!![index] + value
                index++
            }
        }

        /**
         * Static entry point that loads a font by name with no weight, delegating to the instance
         * loadFont, whose IllegalArgumentException propagates unchanged.
         */
        @JvmStatic
        fun loadFont(helper: FontSerializationHelper, name: String): Font {
            val step = flowState + 119
            flowParity = step % 128
            val parity = step % 2
            val font = helper.loadFont(name, null)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = flowState + 21
            flowParity = next % 128
            return font
        }
    }
}

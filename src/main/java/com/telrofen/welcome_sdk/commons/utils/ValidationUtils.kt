/*
 * Checks character sequences against regular expressions that are compiled once, when the object
 * initializes, each from a string decoded at load time. Two decoders build those strings. One
 * transforms characters that follow a four-character key header. The other cuts a slice from a
 * shared alphabet, then maps, rotates, reverses and shifts it. Both run their per-character steps
 * through static methods found by reflection, keyed by integer and cached so each is resolved
 * once, and dispatch routes two public checks to one of two patterns.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectCache
import java.lang.reflect.Method

object ValidationUtils {

    /**
     * Shared seed: XORed with a constant to seed each keyed buffer, and passed as the third
     * argument of every per-character transform in decodeKeyed.
     */
    private const val glareKey: Long = -4451098515654430234L
    /**
     * Shared alphabet that decodeShuffled maps and slices; it must be non-null and hold at least
     * start + length chars for each layout, or the slice copy throws.
     */
    private var localizationChars: CharArray? = charArrayOf()
    /**
     * Delta table for decodeName: byte i of a multi-byte name, for i of 1 or more, adds table[base
     * + 4 + i] to byte i - 1.
     */
    private var nameBytes: ByteArray? = byteArrayOf()

    /**
     * Every pattern below is built during object initialization, so a decoding failure surfaces as
     * an initialization error on first use of any member.
     */
    private val valuesPattern = Regex(decodeKeyed("", 1 - KeyEvent.normalizeMetaState(0)).intern())
    private val apiManagerPattern = Regex(decodeShuffled(intArrayOf(), "", true).intern())

    private val cameraFacingPattern = Regex(decodeKeyed("", 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern())
    private val buildConfigPattern = Regex(decodeShuffled(intArrayOf(), "", false).intern())
    private val valueOfPattern = Regex(decodeKeyed("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1).intern())
    private val spoofThresholdPattern = Regex(decodeShuffled(intArrayOf(), "", true).intern())

    private val commonConfigPattern = Regex(decodeShuffled(intArrayOf(), "", true).intern())
    private val maskThresholdPattern = Regex(decodeShuffled(intArrayOf(), "", false).intern())

    private val recognitionThresholdPattern = Regex(decodeKeyed("", 1 - (ViewConfiguration.getTouchSlop() shr 8)).intern())

    private val showCloseButtonPattern = Regex(decodeShuffled(intArrayOf(), "", true).intern())

    /**
     * The key pair sums to 1, so dispatch checks the common config pattern; the salt has no effect
     * on the choice.
     */
    @JvmStatic
    fun matchesSpoofByDispatch(value: CharSequence): Boolean =
        dispatch(arrayOf<Any?>(value), -1963627571, 1963627572, System.currentTimeMillis().toInt()) as Boolean

    /**
     * These keys sum to 0, so dispatch checks the values pattern.
     */
    @JvmStatic
    fun matchesValues(value: CharSequence): Boolean =
        dispatch(arrayOf<Any?>(value), -1134121218, 1134121218, System.currentTimeMillis().toInt()) as Boolean

    /**
     * The arithmetic reduces to first + second; a sum of 1 selects the common config
     * pattern, any other sum selects the values pattern.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any {
        // Checked bit by bit over all eight combinations of first, second and salt, the polynomial
        // equals first + second, so salt cancels; -1963627571 and 1963627572 yield 1.
        val notSalt = salt.inv()
        val notSecond = second.inv()
        return if (first * 758 + second * -756 + (first or notSalt) * -757 + (notSecond or first or salt).inv() * 1514
            + ((first or second or salt).inv() or ((notSalt or notSecond).inv() or (first.inv() or notSecond).inv())) * 757 != 1
        ) matchesValuesArgs(args) else matchesCommonConfigArgs(args)
    }

    /**
     * Returns the same compiled instance on every call, so all callers share one Regex.
     */
    @JvmStatic
    fun buildConfigRegex(): Regex = buildConfigPattern

    /**
     * args must hold a CharSequence at index 0, or the cast throws ClassCastException; the Boolean
     * result comes back boxed as Any.
     */
    private fun matchesValuesArgs(args: Array<Any?>): Any {
        val value = args[0] as CharSequence
        return valuesPattern.matches(value)
    }

    private fun matchesCommonConfigArgs(args: Array<Any?>): Any {
        val value = args[0] as CharSequence
        return commonConfigPattern.matches(value)
    }

    @JvmStatic
    fun matchesApiManager(value: CharSequence): Boolean = apiManagerPattern.matches(value)

    @JvmStatic
    fun matchesCameraFacing(value: CharSequence): Boolean = cameraFacingPattern.matches(value)

    @JvmStatic
    fun matchesBuildConfig(value: CharSequence): Boolean = buildConfigPattern.matches(value)

    @JvmStatic
    fun matchesValueOf(value: CharSequence): Boolean = valueOfPattern.matches(value)

    /**
     * Unlike the other checks, this one accepts a match anywhere in the value rather than
     * requiring the whole value to match.
     */
    @JvmStatic
    fun matchesShowCloseButton(value: CharSequence): Boolean = showCloseButtonPattern.containsMatchIn(value)

    @JvmStatic
    fun matchesMaskThreshold(value: CharSequence): Boolean = maskThresholdPattern.matches(value)

    @JvmStatic
    fun matchesSpoofThreshold(value: CharSequence): Boolean = spoofThresholdPattern.matches(value)

    @JvmStatic
    fun matchesRecognitionThreshold(value: CharSequence): Boolean = recognitionThresholdPattern.matches(value)

    // Looks up a reflected static method once, caches it, and unwraps the cause of any failure.
    private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // A key must always be paired with the same lookup, because the first call that uses a
            // key fixes the cached method for every later call.
            var method = ReflectCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectCache.methodCache.put(key, method)
            }
            // The receiver is null, so the looked-up method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps the target's exception, so its cause is rethrown to keep the
            // original type; a failure with no cause, such as a failed lookup, is rethrown
            // unchanged.
            throw e.cause ?: e
        }
    }

    // Decodes a string whose characters are transformed one by one with the glare key.
    private fun decodeKeyed(encoded: String?, count: Int): String {
        val chars = encoded?.toCharArray()
        val state = DecodeState()
        // The first four buffer slots act as a repeating key, and the decoded text is everything
        // after them.
        val buffer = DecodeState.prepareBuffer(glareKey xor 0x7cc92dce8332b14fL, chars, count)
        state.index = 4
        // The loop has no increment of its own; it ends only because the reflected call after each
        // write advances state.index.
        while (state.index < buffer.size) {
            state.outputIndex = state.index - 4
            val position = state.index
            // Example: the char at index 6 is XORed with slot 2 and the char at index 8 with slot
            // 0, so the key repeats every four positions.
            val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
            // The transform receives the zero-based output position, which is the buffer index
            // minus 4.
            val offset = state.outputIndex.toLong()
            val key = glareKey
            val decoded = invokeCached(2055734713, arrayOf<Any?>(mixed, offset, key)) {
                val zero: Byte = 0
                (ReflectCache.loadClass(
                    2428 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26366).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 47
                ) as Class<*>).getMethod(
                    decodeName(zero.toInt(), zero.toInt() or 0x39, -1),
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                )
            } as Char
            // Writing back in place leaves the key intact, because index % 4 only reaches slots 0
            // to 3 while writes start at 4.
            buffer[position] = decoded
            // advances state.index
            invokeCached(-78900085, arrayOf<Any?>(state, state)) {
                val zero: Byte = 0
                (ReflectCache.loadClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1539,
                    (60980 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    45 - Color.argb(0, 0, 0, 0)
                ) as Class<*>).getMethod(
                    decodeName(zero.toInt(), zero.toInt() + 5, -1),
                    Any::class.java, Any::class.java
                )
            }
        }
        // If the buffer holds only the four key slots, the result is an empty string.
        return String(buffer, 4, buffer.size - 4)
    }

    // Decodes a string cut from the shared alphabet, then optionally transformed, rotated, reversed and shifted.
    private fun decodeShuffled(layout: IntArray, encoded: String?, reverse: Boolean): String {
        // One flag per output position: 1 picks the first pairwise transform, and any other value
        // picks the second; a null string skips the pairwise pass.
        val flags = encoded?.toByteArray(charset(""))
        val holder = IndexHolder()
        // layout holds four ints in a fixed order: slice start, slice length, final shift and
        // rotation, so it needs at least four entries.
        val start = layout[0]
        val length = layout[1]
        val shift = layout[2]
        val rotation = layout[3]
        var alphabet = localizationChars
        if (alphabet != null) {
            val mapped = CharArray(alphabet.size)
            for (i in mapped.indices) {
                // Each alphabet char passes through a reflected int-to-char mapping into a fresh
                // array, so localizationChars itself stays unchanged.
                mapped[i] = invokeCached(1922986383, arrayOf<Any?>(alphabet[i].code)) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectCache.loadClass(
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 192,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15124).toChar(),
                        View.resolveSize(0, 0) + 66
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }
            alphabet = mapped
        }
        var chars = CharArray(length)
        // Copies chars start through start + length - 1 of the mapped alphabet.
        System.arraycopy(alphabet, start, chars, 0, length)
        if (flags != null) {
            val mapped = CharArray(length)
            holder.index = 0
            // previous starts as char zero and then carries the last output char, so each output
            // depends on the one before it.
            var previous = '\u0000'
            // As in decodeKeyed, only the reflected call at the end of each pass advances
            // holder.index.
            while (holder.index < length) {
                val position = holder.index
                val current = chars[holder.index]
                // flags must have at least length entries, or indexing throws.
                if (flags[holder.index].toInt() == 1) {
                    mapped[position] = invokeCached(-1684216746, arrayOf<Any?>(current.code, previous.code)) {
                        val zero: Byte = 0
                        (ReflectCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 2873,
                            (1370 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            35 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod(
                            decodeName(zero.toInt(), zero.toInt() or 0x38, -1),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                } else {
                    mapped[position] = invokeCached(1207654918, arrayOf<Any?>(current.code, previous.code)) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val zero: Byte = 0
                        (ReflectCache.loadClass(
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1789,
                            (23081 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            37 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(
                            decodeName(zero.toInt(), zero.toInt() or 0x34, -1),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                }
                previous = mapped[holder.index]
                // advances holder.index
                invokeCached(-1189177664, arrayOf<Any?>(holder, holder)) {
                    val drawingCacheOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2383
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val zero: Byte = 0
                    (ReflectCache.loadClass(
                        drawingCacheOffset,
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                        Color.alpha(0) + 45
                    ) as Class<*>).getMethod(
                        decodeName(zero.toInt(), zero.toInt(), -1),
                        Any::class.java, Any::class.java
                    )
                }
            }
            chars = mapped
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Left rotation: with length 5 and rotation 2, abcde becomes cdeab; a rotation above
            // length makes split negative, and the copy throws.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Applied after rotation, so cdeab becomes baedc.
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = chars[length - holder.index - 1]
                holder.index++
            }
            chars = reversed
        }
        if (shift > 0) {
            holder.index = 0
            while (holder.index < length) {
                // Example: a shift of 3 turns d into a; layout[2] holds the same value as shift.
                chars[holder.index] = (chars[holder.index].code - layout[2]).toChar()
                holder.index++
            }
        }
        return String(chars)
    }

    // Builds a reflected method name from the name byte table.
    private fun decodeName(offset: Int, start: Int, base: Byte): String {
        // With offset 0, as at every call here, last is 0, so the loop writes one byte, start +
        // 65, and breaks before reading the table.
        var index = base + 4
        var value = start + 65
        // Example with offset 1: last is 2, so three bytes are written, and each one after the
        // first adds the next table entry to the running value.
        val last = offset * 2
        val table = nameBytes
        val out = ByteArray(last + 1)
        var pos = -1
        // A null table adds base + 4 to the first byte; with the base of -1 used here, that adds
        // 3.
        if (table == null) {
            value += index
            pos = -1
        }
        while (true) {
            pos++
            out[pos] = value.toByte()
            index++
            if (pos == last) {
                break
            }
            // value is never clamped, but only its low eight bits survive the toByte store.
            value += table!![index]
        }
        // each byte becomes one char with a zero high byte
        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
    }
}

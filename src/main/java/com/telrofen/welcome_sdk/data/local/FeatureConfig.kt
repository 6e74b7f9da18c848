/*
 * Represents a feature configuration made of an id, a feature name and an enabled flag, with
 * getters, value equality, hashing and a text form. getId hands the instance to the companion's
 * dispatch, which passes it to readId to read the id. The getters, readId, equals, hashCode and
 * toString step two companion counters, lastState and nextState, by fixed amounts modulo 128.
 * toString builds its text from four fragments made by decode. decode shifts each character,
 * passes it through two methods looked up by reflection and cached by integer key, then may rotate
 * and reverse the result.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/**
 * The three values are fixed at construction and private. equals and hashCode both use all three.
 */
internal class FeatureConfig(
    private val id: Long,
    private val feature: kotlin.String,
    private val isEnabled: kotlin.Boolean
) {
    /**
     * The instance is wrapped in a one-element array and sent through dispatch. The result is cast
     * back to Long, so it depends on readId returning the id field.
     */
    fun getId(): Long {
        return dispatch(arrayOf<Any?>(this), 1523215328, -1523215328, System.identityHashCode(this)) as Long
    }

    fun getFeature(): kotlin.String {
        // Before returning the name, this sets lastState to (nextState + 105) modulo 128. With
        // nextState still at its initial 1, n is 106, lastState becomes 106, and the even n lets
        // the name return.
        val k = 2 % 2
        val n = nextState + 105
        lastState = n % 128
        if (n % 2 != 0) {
            throw NullPointerException()
        }
        return feature
    }

    /**
     * Both counter steps start from the same nextState read, one adding 125 and one adding 31.
     * Each result is stored modulo 128 in lastState, so only the second survives. From nextState
     * 1, lastState becomes 126 and then 32.
     */
    fun getEnabled(): kotlin.Boolean {
        val k = 2 % 2
        val current = nextState
        val n = current + 125
        lastState = n % 128
        val parity = n % 2
        val enabled = isEnabled
        val m = current + 31
        lastState = m % 128
        if (m % 2 != 0) {
            val trap = 62 / 0
        }
        return enabled
    }

    /**
     * Fields are compared in order: id, then feature, then the flag, stopping at the first
     * difference. A null argument or one of another type returns false after stepping nextState. A
     * feature mismatch steps lastState.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        val k = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is FeatureConfig) {
            val n = lastState + 77
            nextState = n % 128
            val parity = n % 2
            return false
        }
        if (id != other.id) {
            return false
        }
        if (feature != other.feature) {
            val n = nextState + 49
            lastState = n % 128
            val parity = n % 2
            return false
        }
        return isEnabled == other.isEnabled
    }

    /**
     * The parity of lastState + 31 picks the formula, and that sum is stored modulo 128 in
     * nextState. From the initial lastState 0, n is 31, which is odd, so the multiply-by-31
     * formula runs.
     */
    override fun hashCode(): kotlin.Int {
        val k = 2 % 2
        val n = lastState + 31
        nextState = n % 128
        val result: kotlin.Int
        var flag: kotlin.Int
        if (n % 2 == 0) {
            // Even n divides id.hashCode() * 64 by feature.hashCode() and then by 11, using
            // integer division.
            result = id.hashCode() * 64 / feature.hashCode() / 11
            flag = if (isEnabled) 1 else 0
            if (flag == 0) {
                return result + flag
            }
        } else {
            // For id 2 and a feature whose hashCode is 5, this gives (2 * 31 + 5) * 31 = 2077. The
            // result is 2078 when enabled and 2077 when not.
            result = (id.hashCode() * 31 + feature.hashCode()) * 31
            flag = if (isEnabled) 1 else 0
            if (flag == 0) {
                return result + flag
            }
        }
        // This point is reached only when the flag is true. It steps nextState once more before
        // adding 1.
        val m = lastState + 37
        nextState = m % 128
        val parity = m % 2
        flag = 1
        return result + flag
    }

    /**
     * The text alternates four decoded fragments with the id, the feature and the flag, in that
     * order, and ends with the fourth fragment. Each fragment's length, rotation and shift is a
     * constant adjusted by a platform call made with zero or empty arguments.
     */
    override fun toString(): kotlin.String {
        val k = 2 % 2
        val id = this.id
        val feature = this.feature
        val enabled = isEnabled
        val builder = StringBuilder(79)

        val firstLength = 17 - View.resolveSizeAndState(0, 0, 0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val firstRotation = 2 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val firstShift = 198 - TextUtils.indexOf("", '0', 0, 0)
        val first = arrayOfNulls<Any>(1)
        decode(true, firstLength, firstRotation, firstShift, "", first)
        // intern() makes the appended fragment the canonical pooled String instance for its
        // contents.
        val builder1 = builder.append((first[0] as kotlin.String).intern()).append(id)

        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val secondLength = 10 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val secondRotation = Color.red(0) + 6
        val secondShift = View.combineMeasuredStates(0, 0) + 192
        val second = arrayOfNulls<Any>(1)
        decode(false, secondLength, secondRotation, secondShift, "", second)
        val builder2 = builder1.append((second[0] as kotlin.String).intern()).append(feature)

        val thirdLength = 9 - TextUtils.lastIndexOf("", '0', 0, 0)
        val thirdRotation = TextUtils.getOffsetAfter("", 0) + 9
        val thirdShift = 189 - Color.alpha(0)
        val third = arrayOfNulls<Any>(1)
        decode(false, thirdLength, thirdRotation, thirdShift, "", third)
        val builder3 = builder2.append((third[0] as kotlin.String).intern()).append(enabled)

        val length = PointF.length(0.0f, 0.0f)
        val fourthLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1
        val fourthRotation = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val fourthShift = (android.os.Process.myPid() shr 22) + 145
        val fourth = arrayOfNulls<Any>(1)
        decode(true, fourthLength, fourthRotation, fourthShift, "", fourth)
        val text = builder3.append((fourth[0] as kotlin.String).intern()).toString()

        // After the text is built, nextState is set to (lastState + 39) modulo 128, as the other
        // members do.
        val n = lastState + 39
        nextState = n % 128
        if (n % 2 == 0) {
            val trap = 89 / 0
        }
        return text
    }

    /** The name and flag as FeatureConfigDao_Impl reads them. */
    fun getName(): kotlin.String = getFeature()

    fun isEnabled(): kotlin.Boolean = getEnabled()

    companion object {
        @JvmStatic
        fun callGetId(args: Array<Any?>, tag: Int, checksum: Int, identity: Int): Any = dispatch(args, tag, checksum, identity)

        // This table is read by decodeName and set by initTables.
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        // decode reads decodeCounter and writes only decodeCounterNext.
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 0
        // These counters are companion state, so every FeatureConfig instance steps the same pair.
        private var lastState: Int = 0
        private var nextState: Int = 0
        // This value is passed as the second argument to the first reflective call in decode, once
        // for every character.
        private var charKey: Int = 0

        // This runs once, when the companion is first used. It sets the table and counters before
        // any member or decode can read them.
        init {
            initTables()
            decodeCounter = 0
            decodeCounterNext = 1
            lastState = 0
            nextState = 1
            charKey = -2012448295
        }

        // Entry point used by getId(); args[0] is the FeatureConfig instance.
        @JvmStatic
        fun dispatch(args: Array<Any?>, tag: Int, checksum: Int, identity: Int): Any {
            return readId(args)
        }

        // args[0] must be a FeatureConfig, or the cast throws ClassCastException. lastState
        // becomes (nextState + 7) modulo 128. From nextState 1 that is 8, which is even, so the id
        // is returned.
        private fun readId(args: Array<Any?>): Any {
            val config = args[0] as FeatureConfig
            val k = 2 % 2
            val n = nextState + 7
            lastState = n % 128
            if (n % 2 != 0) {
                val value = config.id
                throw NullPointerException()
            }
            return config.id
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(start: Short, offset: Short, index: Int): String {
            var value = 109 - offset * 6
            val count = start * 3
            val table = nameTable
            var tableIndex = index + 4
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (table == null) {
                position = 0
                value += -last
            } else {
                position = 0
            }
            while (true) {
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor takes a high byte of 0, so each byte becomes one char with
                    // that byte as its value.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += -table!![tableIndex]
            }
        }

        // This is called only from the companion init.
        private fun initTables() {
            nameTable = ByteArray(0)
            nameSeed = 146
        }

        // Decodes an encoded string; the result is stored in out[0].
        private fun decode(
            reverse: Boolean,
            length: Int,
            rotation: Int,
            shift: Int,
            encoded: String?,
            out: Array<Any?>
        ) {
            val k = 2 % 2
            val chars: CharArray?
            if (encoded != null) {
                val n = decodeCounter + 105
                decodeCounterNext = n % 128
                val parity = n % 2
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // state carries the index, the current character and the rotation offset. It is the
            // object handed to the second reflective method.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars!![state.index]
                // Each input character's code is raised by shift before being transformed.
                result[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val key = charKey
                // The character code and charKey go to a static method that returns the
                // transformed Char. The method is found once and then reused from ReflectionCache
                // under key 1317663757.
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2).apply {
                        set(1, key)
                        set(0, c.code)
                    }
                    var method: Any? = ReflectionCache.methodCache.get(1317663757)
                    if (method == null) {
                        val clazz = ReflectionCache.lookupClass(
                            2149 - TextUtils.lastIndexOf("", '0'),
                            (56745 - android.os.Process.getGidForName("")).toChar(),
                            79 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = clazz.getMethod(
                            decodeName(b.toShort(), b1.toShort(), (-b1).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1317663757, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Throwing the cause unwraps the reflection wrapper, so callers see the
                    // exception the invoked method raised.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // The loop never increments state.index itself. It moves forward only through what
                // this call does to state, which is passed as both arguments.
                try {
                    val args = arrayOfNulls<Any>(2).apply {
                        set(1, state)
                        set(0, state)
                    }
                    var method: Any? = ReflectionCache.methodCache.get(1166588738)
                    if (method == null) {
                        val clazz = ReflectionCache.lookupClass(
                            View.getDefaultSize(0, 0) + 1699,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            58 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        method = clazz.getMethod(
                            decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1166588738, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the array left by rotation places, which must not exceed length for the
            // copies to stay in range. For "abcde" with rotation 2, the last two slots get "ab"
            // and the first three get "cde", giving "cdeab".
            if (rotation > 0) {
                state.offset = rotation
                val cs2 = CharArray(length)
                System.arraycopy(result, 0, cs2, 0, length)
                System.arraycopy(cs2, 0, result, length - state.offset, state.offset)
                System.arraycopy(cs2, state.offset, result, 0, length - state.offset)
            }
            // Reversal fills a fresh array and then replaces result with it.
            if (reverse) {
                val cs2 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val n = decodeCounter + 55
                    decodeCounterNext = n % 128
                    if (n % 2 == 0) {
                        cs2[state.index] = result[(length % state.index) ushr 1]
                        try {
                            val args = arrayOfNulls<Any>(2).apply {
                                set(1, state)
                                set(0, state)
                            }
                            var method: Any? = ReflectionCache.methodCache.get(1166588738)
                            if (method == null) {
                                val clazz = ReflectionCache.lookupClass(
                                    1699 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    58 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                method = clazz.getMethod(
                                    decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(1166588738, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // This mirrors the index. For length 4, index 0 takes result[3] and index
                        // 3 takes result[0].
                        cs2[state.index] = result[length - state.index - 1]
                        try {
                            val args = arrayOfNulls<Any>(2).apply {
                                set(1, state)
                                set(0, state)
                            }
                            var method: Any? = ReflectionCache.methodCache.get(1166588738)
                            if (method == null) {
                                val clazz = ReflectionCache.lookupClass(
                                    1699 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                method = clazz.getMethod(
                                    decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(1166588738, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val n = decodeCounter + 91
                decodeCounterNext = n % 128
                val parity = n % 2
                result = cs2
            }
            // The result goes into out[0] because decode returns nothing, and each caller reads it
            // from there.
            out[0] = String(result)
        }
    }
}

/*
 * Wraps one string as a module type with value-based equality. getName returns the string, equals
 * compares it with other ModuleTypeEntity instances, and hashCode takes its hash, so equal
 * instances hash alike. toString places the value between a prefix and a suffix that decode
 * produces at run time. decode builds its text by calling two methods that it looks up
 * reflectively through ReflectionLoader and caches in ReflectionLoader.methodCache, and methodName
 * supplies those methods' names. The companion counters are shared by every instance and change on
 * each call.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionLoader
import java.lang.reflect.Method

/**
 * The wrapped string never changes and is the only state compared in equals and hashed in
 * hashCode.
 */
class ModuleTypeEntity(private val value: String) {

    fun getName(): String {
        val counter = stepCounter + 23
        var next = counter % 128
        stateCounter = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val current = value
        next += 13
        stepCounter = next % 128
        if (next % 2 == 0) {
            71 / 0
        }
        return current
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stepCounter + 37
            stateCounter = counter % 128
            return true
        }
        if (other !is ModuleTypeEntity) {
            val counter = stateCounter + 81
            val next = counter % 128
            stepCounter = next
            val result = counter % 2 == 0
            stateCounter = (next + 33) % 128
            return result
        }
        // Two distinct instances are equal exactly when their strings are equal.
        return value == other.value
    }

    override fun hashCode(): Int {
        val counter = stepCounter + 57
        stateCounter = counter % 128
        if (counter % 2 != 0) {
            value.hashCode()
            throw NullPointerException()
        }
        val hash = value.hashCode()
        val next = stateCounter + 49
        stepCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val current = value
        // 39 is only the builder's starting capacity; it grows if the text is longer.
        val builder = StringBuilder(39)
        // Any fling velocity below 65536 shifts to 0, which makes the prefix seed 1.
        val prefixSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1
        val prefix = arrayOfNulls<Any>(1)
        decode("", prefixSeed, prefix)
        val withValue = builder.append((prefix[0] as String).intern()).append(current)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The suffix seed is the sign of the process CPU time: -1, 0 or 1.
        val suffixSeed = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        val suffix = arrayOfNulls<Any>(1)
        decode("", suffixSeed, suffix)
        val result = withValue.append((suffix[0] as String).intern()).toString()
        val counter = stateCounter + 39
        stepCounter = counter % 128
        if (counter % 2 == 0) {
            36 / 0
        }
        return result
    }

    companion object {

        private var nameBytes: ByteArray? = byteArrayOf()

        private var nameSeed = 68

        private var cipherCounter = 0

        private var cipherStep = 1

        private var stateCounter = 0

        private var stepCounter = 1

        private var cipherKey = -8890229065782598516L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decode(encoded: String?, seed: Int, out: Array<Any?>) {
            val entry = cipherStep + 35
            cipherCounter = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val step = cipherStep + 101
                cipherCounter = step % 128
            } else {
                chars = null
            }
            val state = CipherState()
            // The prepared array starts with a four-entry header. The loop begins at position 4,
            // and the final string skips the header.
            val decoded = CipherState.prepare(cipherKey xor 0x7cc92dce8332b14fL, chars, seed)
            state.position = 4
            // Each pass rewrites one character from index 4 onward. It mixes that character with
            // one of the first four (position % 4), passes the mix, its distance past the header
            // and the key to the first reflected method, and stores the returned Char.
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val target = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Each lookup is cached under a fixed integer key, so the class is loaded and
                    // the method resolved only on first use.
                    var method = ReflectionLoader.methodCache[2055734713]
                    if (method == null) {
                        val cls = ReflectionLoader.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2428,
                            (26366 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            MotionEvent.axisFromString("") + 48
                        ) as Class<*>
                        method = cls.getMethod(
                            methodName(0, 0, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache[2055734713] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause hands the helper's own exception to the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[target] = charValue
                try {
                    // Nothing else in the loop changes state.position, so the loop relies on this
                    // call, given the same CipherState twice, to advance it and end.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLoader.methodCache[-78900085]
                    if (method == null) {
                        val cls = ReflectionLoader.loadClass(
                            1539 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 60980).toChar(),
                            Color.green(0) + 45
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[-78900085] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The out array is a one-slot holder for the result. It receives only the characters
            // after the header.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the nameBytes table.
        private fun methodName(start: Short, span: Byte, base: Int): String {
            // The result holds 1 - 2 * span bytes. With span 0, as in both calls here, the loop
            // returns on its first pass, so nameBytes is never read and the name is the single
            // byte base * 52 + 70.
            var index = 3 - start * 4
            val doubled = span * 2
            var current = base * 52 + 70
            val source = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                current = -current + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Every byte is the running value truncated to a byte. Each later value subtracts
                // the next table byte from it.
                result[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name's length
                    // equals the array's length.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                position++
                current = -source!![index] + current
            }
        }
    }
}

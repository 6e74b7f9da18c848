/*
 * Reports whether the device has a connected active network, looking up the connectivity service
 * by a name that the private decode routine builds. decode starts from the static character table
 * and maps each character through a reflected static method cached in ReflectionCache.methodCache.
 * It then slices the table and combines each character with the one decoded before it. Finally it
 * can rotate, reverse and shift the result before writing it into out[0]. Names for those
 * reflective lookups come from buildName, which sums bytes from keyBytes. The companion counters
 * are read and rewritten as these methods run, and some branches depend on their parity.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

class ConnectivityChecker(private val context: Context) {
    /**
     * Computed on every read. It returns false when there is no active network, and otherwise
     * returns the active network's isConnected value.
     */
    val isOnline: Boolean
        get() {
            val step = apiCounter + 39
            buildCounter = step % 128
            // decode writes its result into the only slot of this array. That value is cast to
            // String and interned before it is passed to getSystemService.
            val serviceName = arrayOfNulls<Any>(1)
            decode("", intArrayOf(), false, serviceName)
            val connectivityManager: ConnectivityManager =
                context.getSystemService((serviceName[0] as String).intern()) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            netInfo ?: return false
            // With apiCounter at its initial 0, next is 111, which is odd, so the throwing branch
            // is skipped and isConnected is returned.
            val next = apiCounter + 111
            buildCounter = next % 128
            if (next % 2 == 0) {
                netInfo.isConnected()
                throw NullPointerException()
            }
            return netInfo.isConnected()
        }

    companion object {
        /**
         * Byte source for buildName, whose running value adds one entry from here for each output
         * byte after the first.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        /**
         * Parity counters rewritten inside decode: flipIndexB is read by the combining and reverse
         * loops, and flipIndexA by the shift loop.
         */
        private var flipIndexA = 0
        private var flipIndexB = 1
        private var apiCounter = 0
        private var buildCounter = 1
        /**
         * Base characters for decode. When the table is non-null, every entry is passed through a
         * reflected method before slicing.
         */
        private var charTable: CharArray? = null

        init {
            keyBytes = byteArrayOf()
            keyOffset = 93
            flipIndexA = 0
            flipIndexB = 1
            apiCounter = 0
            buildCounter = 1
            charTable = charArrayOf()
            // With apiCounter at 0, step is 109, which is odd, so static initialization completes
            // without throwing.
            val step = apiCounter + 109
            buildCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string from the character table into out[0].
        private fun decode(input: String?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // A null input skips the per-character combining stage. Otherwise the byte at each
            // index selects how the character at that index is transformed.
            val bytes = input?.toByteArray(charset(""))
            val holder = IndexHolder()
            // params holds, in order, the start offset into the table, the output length, a value
            // subtracted from every character, and a left-rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val size = table.size
                val mappedTable = CharArray(size)
                for (position in 0 until size) {
                    val value = table[position]
                    val mapped = try {
                        val args = arrayOf<Any?>(value.code)
                        // Each reflected Method is looked up once per key and kept in
                        // ReflectionCache.methodCache, so later calls skip resolveClass and
                        // getMethod.
                        var method = ReflectionCache.methodCache[1922986383]
                        if (method == null) {
                            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so
                            // classId is 193.
                            val classId = 193 - View.resolveSize(0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.resolveClass(
                                classId,
                                (15125 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                65 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1922986383] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, falling back to the caught throwable when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    mappedTable[position] = mapped
                }
                table = mappedTable
            }
            // Copies length characters from the mapped table, starting at start. start plus length
            // must stay within the table, or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                holder.index = 0
                // previous carries the last decoded character into the next step, so each output
                // character depends on its own input and on the output before it. It starts at the
                // null character for index 0.
                var previous = '\u0000'
                while (holder.index < length) {
                    // A byte equal to 1 routes the character through the method cached under
                    // -1684216746. Any other byte uses the method cached under 1207654918. Both
                    // receive the current and previous character codes.
                    if (bytes[holder.index].toInt() == 1) {
                        val step = flipIndexB + 43
                        flipIndexA = step % 128
                        // With flipIndexB at its initial 1, step is 44, which is even, so control
                        // falls through to the code after this block.
                        if (step % 2 != 0) {
                            val position = holder.index
                            val current = chars[holder.index]
                            val mapped = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache[-1684216746]
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val owner = ReflectionCache.resolveClass(
                                        2873 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                        (1369 - TextUtils.lastIndexOf("", '0')).toChar(),
                                        36 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                    ) as Class<*>
                                    method = owner.getMethod(
                                        buildName(0, 0, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[-1684216746] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = mapped
                            throw NullPointerException()
                        }
                        val position = holder.index
                        val current = chars[holder.index]
                        val mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[-1684216746]
                            if (method == null) {
                                // View.combineMeasuredStates(0, 0) and
                                // View.MeasureSpec.makeMeasureSpec(0, 0) both return 0, so the
                                // class is resolved from 2873, 36 and the sign of the timeout.
                                val classId = View.combineMeasuredStates(0, 0) + 2873
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.resolveClass(
                                    classId,
                                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1369).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 36
                                ) as Class<*>
                                method = owner.getMethod(
                                    buildName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-1684216746] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[1207654918]
                            if (method == null) {
                                val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 1790
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.resolveClass(
                                    classId,
                                    (23082 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 38
                                ) as Class<*>
                                method = owner.getMethod(
                                    buildName(0, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1207654918] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    }
                    // The previous character is taken from the decoded output, not from the input,
                    // so a change to either transform alters every later character.
                    previous = decoded[holder.index]
                    // The reflected call receives the holder in both arguments. Nothing else in
                    // this loop changes holder.index, so the loop ends only if this call moves it
                    // forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectionCache.methodCache[-1189177664]
                        if (method == null) {
                            val classId = TextUtils.getOffsetBefore("", 0) + 2383
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionCache.resolveClass(
                                classId,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                Color.argb(0, 0, 0, 0) + 45
                            ) as Class<*>
                            method = owner.getMethod(buildName(0, 14, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1189177664] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // From here on, chars holds the combined output. With a null input it is still the
                // raw slice.
                chars = decoded
            }
            // Rotates left by rotation places. With abcde, length 5 and rotation 2, split is 3: ab
            // moves to positions 3 and 4 and cde to positions 0 through 2, giving cdeab. rotation
            // must not exceed length, because a negative split makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // In the even branch, position i of the new array takes chars[length - i - 1], so abc
            // becomes cba.
            if (reverse) {
                val step = flipIndexB + 79
                flipIndexA = step % 128
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val loopStep = flipIndexB + 19
                    flipIndexA = loopStep % 128
                    val next: Int
                    if (loopStep % 2 != 0) {
                        reversed[holder.index] = chars[0]
                        next = holder.index
                    } else {
                        reversed[holder.index] = chars[length - holder.index - 1]
                        next = holder.index + 1
                    }
                    holder.index = next
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each character code. With a shift
            // of 3, d becomes a.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val step = flipIndexA + 65
                    flipIndexB = step % 128
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            // The result is handed back through out[0] rather than a return value, so callers read
            // and cast that slot.
            out[0] = String(chars)
        }

        // Builds a reflective method name from keyBytes.
        private fun buildName(first: Short, second: Short, count: Int): String {
            var value = 121 - second * 4
            val last = count * 2
            var position = 3 - first * 3
            val source = keyBytes
            val result = ByteArray(last + 1)
            var index: Int
            // When keyBytes is null the starting position is added into the first byte. Otherwise
            // the first byte is just the base value.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                // Each byte is the running sum truncated to 8 bits. The bytes are read as
                // ISO-8859-1, which maps every byte value to exactly one character.
                result[index] = value.toByte()
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source!![position]
            }
        }
    }
}

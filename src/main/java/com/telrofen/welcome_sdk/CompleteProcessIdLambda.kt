/*
 * Supplies a single shared one-argument function that takes a Throwable and logs it through Timber
 * at error level, with the message text built at run time from seeds and encoded tables. invoke
 * passes the throwable to reportError, which derives several small parameters from
 * ViewConfiguration and ExpandableListView queries and hands them to decodeMessage. decodeMessage
 * rebuilds the text character by character, partly through static methods it loads by reflection
 * and caches in ReflectionCache. The counters stateA to stateD are shared by every method, kept in
 * 0..127 by modulo and tested by parity to choose branches. The static initializer fills the key
 * table and seeds before INSTANCE is created.
 */
package com.telrofen.welcome_sdk

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Extends the Kotlin Lambda base with arity 1 and implements Function1, so the instance can be
 * passed wherever a (Throwable) -> Unit callback is expected.
 */
internal class CompleteProcessIdLambda internal constructor() : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        // stateD plus 89 is written to stateC and its parity is kept for the check below; with
        // stateD at 25 after class initialization, next is 114, so stateC becomes 114 and parity
        // is 0.
        val next = stateD + 89
        stateC = next % 128
        val parity = next % 2
        // Logging comes before the parity check, so the throwable is reported even when the branch
        // below throws.
        reportError(p1)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Each use XORs a widened value with this key and then truncates to Byte, Short or Int, so
         * only the low 8, 16 or 32 bits of the key affect a result.
         */
        private const val XOR_KEY = 0x7ae5350039549597L

        private var encryptedData: ByteArray? = null
        private var keyOffset = 0
        /**
         * seedB feeds the length lookup, seedA the index and offset arithmetic, and seedC the
         * first-character call; initSeeds assigns all three.
         */
        private var seedA = 0
        private var seedB = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var seedC = 0
        /**
         * Each step adds a constant to one counter, stores the sum modulo 128 in another and often
         * tests the sum's parity to choose a path.
         */
        private var stateA = 0
        private var stateB = 0
        private var stateC = 0
        private var stateD = 0

        @JvmField
        val INSTANCE: CompleteProcessIdLambda

        init {
            initEncryptedData()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initSeeds()
            INSTANCE = CompleteProcessIdLambda()
            // With stateC just reset to 0, next is 25, so stateD becomes 25; 25 is odd, so the
            // branch below is not taken.
            val next = stateC + 25
            stateD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Collects the decode parameters from platform queries, decodes the message and logs it
         * with the throwable attached.
         */
        private fun reportError(throwable: Throwable) {
            val next = stateD + 47
            stateC = next % 128
            val extraKey = ExpandableListView.getPackedPositionType(0L) - 1976201452
            // Any repeat timeout from 0 to 65535 ms shifts down to 0, so shift is 0 in that range.
            val shift = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // One minus the sign of the timeout: a positive timeout gives mask 0, zero gives 1 and
            // a negative one gives 2.
            val mask = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte()
            // A delay below 65536 ms shifts to 0, which leaves lengthIndex at -96.
            val lengthIndex = -96 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val startIndex = ExpandableListView.getPackedPositionGroup(0L) + 1404683333
            // decodeMessage hands its text back through this one-slot array rather than a return
            // value.
            val result = arrayOfNulls<Any>(1)
            decodeMessage(extraKey, shift, mask, lengthIndex, startIndex, result)
            Timber.e(throwable, (result[0] as String).intern())
            // Reads stateD, not the stateC just written; from 25 this gives 52, which is even, so
            // no exception is thrown.
            val after = stateD + 27
            stateC = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Builds the log message from the encoded tables and stores it in result[0]
        private fun decodeMessage(extraKey: Int, shift: Short, mask: Byte, lengthIndex: Int, startIndex: Int, result: Array<Any?>) {
            // DecodeState carries index, count, current and previous across the reflective call
            // and the loop below.
            val decodeState = DecodeState()
            val stringBuilder = StringBuilder()
            val lengthSeed = seedB
            var length = try {
                // Looks up a cached Method by integer key and, on a miss, loads the class,
                // resolves the method and stores it, so the lookup runs once per key.
                var method = ReflectionCache.methods.get(159334275)
                if (method == null) {
                    method = (ReflectionCache.loadClass(444 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 62) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(159334275, method)
                }
                (method as Method).invoke(null, lengthIndex, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing the cause surfaces the callee's own exception, or e itself when it
                // has no cause.
                throw e.cause ?: e
            }

            val useBytes: Int
            // Only a length of -1 can set useBytes; the parity of stateB plus 85 then picks the
            // byte table (even) or the short table (odd).
            if (length == -1) {
                val next = stateB + 85
                stateA = next % 128
                useBytes = if (next % 2 == 0) 1 else 0
            } else {
                useBytes = 0
            }

            if (useBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val next = stateA + 89
                    stateB = next % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    // Maps each byte through a reflectively loaded one-argument method into a
                    // fresh array; with the empty table set by initSeeds, size is 0 and the body
                    // does not run.
                    while (i < size) {
                        val step = stateA + 87
                        stateB = step % 128
                        if (step % 2 == 0) {
                            val value = bytes[i]
                            val decodedValue = try {
                                var method = ReflectionCache.methods.get(1274226727)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(2973 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 35) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    // The method name comes from decryptString; with key 0 it is
                                    // one character long.
                                    method = cls.getMethod(decryptString(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1274226727, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[i] = decodedValue
                            continue
                        }
                        val value = bytes[i]
                        val decodedValue = try {
                            var method = ReflectionCache.methods.get(1274226727)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(2972 - Process.getGidForName(""),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                method = cls.getMethod(decryptString(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1274226727, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedValue
                        i++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val next = stateA + 119
                    stateB = next % 128
                    val source = encodedBytes
                    val indexSeed = seedA
                    val index = try {
                        var method = ReflectionCache.methods.get(159334275)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 444,
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    61 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(159334275, method)
                        }
                        (method as Method).invoke(null, startIndex, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Recomputes length as the entry's low byte XOR the key plus seedB XOR the
                    // key, truncated to a byte, so it lies in -128..127.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the entry at startIndex plus the keyed seedA, XORed
                    // with the key, plus the keyed seedB, truncated to a short.
                    length = ((encodedShorts!![startIndex + (seedA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    val next = stateB + 63
                    stateA = next % 128
                }
            }

            // A zero or negative length skips decoding and leaves the builder empty, so result[0]
            // becomes an empty string.
            if (length > 0) {
                val next = stateA + 105
                stateB = next % 128
                val base: Int
                val offset: Int
                // In the odd branch the start index is startIndex plus length minus 2 plus the
                // keyed seedA, with one added when the byte table is in use.
                if (next % 2 == 0) {
                    base = ((startIndex shr length) % 4) shl (seedA * 8855542517372065175L).toInt()
                    offset = if ((useBytes xor 1) == 1) 0 else 1
                } else {
                    base = startIndex + length - 2 + (seedA.toLong() xor XOR_KEY).toInt()
                    offset = if (useBytes == 0) 0 else 1
                }
                decodeState.index = base + offset
                val seed = seedC
                val builder = try {
                    var method = ReflectionCache.methods.get(-2091260945)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((Process.myPid() shr 22) + 1284,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            66 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = cls.getMethod(decryptString(first.toInt(), second.toInt(), second.toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-2091260945, method)
                    }
                    (method as Method).invoke(null, decodeState, extraKey, seed, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (builder as StringBuilder).append(decodeState.current)
                // Each later character is an offset from the one before it, so previous must be
                // set before the loop starts.
                decodeState.previous = decodeState.current

                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes: Int
                // fromBytes is set only when the byte table exists and stateB plus 75 is even;
                // otherwise the loop reads the short table.
                if (bytes != null) {
                    val step = stateB + 75
                    stateA = step % 128
                    fromBytes = if (step % 2 == 0) 1 else 0
                } else {
                    fromBytes = 0
                }

                // Decode subsequent characters
                decodeState.count = 1
                // count starts at 1 because the first character is already appended, so a length
                // of 3 yields one character from the call above and two from this loop.
                while (decodeState.count < length) {
                    if (fromBytes != 0) {
                        val step = stateA + 65
                        stateB = step % 128
                        val c: Char
                        if (step % 2 == 0) {
                            val source = encodedBytes!!
                            val position = decodeState.index
                            decodeState.index = position ushr 1
                            val value = (source[position].toLong() and XOR_KEY).toInt().toByte()
                            c = (decodeState.previous.code ushr ((value % shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // Reads the byte table backwards by post-decrementing index and adds
                            // ((value + shift) truncated to a byte, XOR mask) to the previous
                            // character's code.
                            val value = (encodedBytes!![decodeState.index--].toLong() xor XOR_KEY).toInt().toByte()
                            c = (decodeState.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        decodeState.current = c
                    } else {
                        // Same step over the short table, with the sum truncated to a short before
                        // the XOR.
                        val value = (encodedShorts!![decodeState.index--].toLong() xor XOR_KEY).toInt().toShort()
                        decodeState.current = (decodeState.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    stringBuilder.append(decodeState.current)
                    decodeState.previous = decodeState.current
                    decodeState.count++
                    val after = stateB + 91
                    stateA = after % 128
                }
            }

            result[0] = stringBuilder.toString()
        }

        /**
         * Called from the static initializer before INSTANCE is created, so decodeMessage sees
         * these seeds on every call.
         */
        internal fun initSeeds() {
            seedA = -1793937876
            seedB = 961844680
            seedC = 1285481658
            encodedBytes = byteArrayOf()
        }

        /**
         * Returns key * 2 + 1 characters: the running value starts at 106 - length * 8, and each
         * later character adds the next entry of encryptedData, read from offset + 5 onward.
         */
        private fun decryptString(offset: Int, key: Int, length: Int): String {
            val keyBytes = encryptedData
            val last = key * 2
            var index = offset + 4
            var value = 106 - length * 8
            val out = ByteArray(last + 1)
            var position: Int
            // The starting value is raised by last only when no key table is present.
            if (keyBytes == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = value.toByte()
                // The check comes before keyBytes is read, so with key 0 the single character is
                // returned on the first pass and the table is never indexed.
                if (position == last) {
                    // Each byte becomes the low 8 bits of a char, high byte 0
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += keyBytes!![index]
            }
        }

        /**
         * The static initializer calls this before initSeeds.
         */
        internal fun initEncryptedData() {
            encryptedData = byteArrayOf()
            keyOffset = 206
        }
    }
}

/*
 * Logs a sync error through Timber and reports whether fewer flow modules are stored than a
 * threshold. logError does not use a literal for the log message: it has the companion's decode
 * rebuild the text from a cipher whose steps are found by reflection and cached in
 * ReflectionCache. methodName assembles those step names from a byte table. decode keeps one
 * DecodeState whose index drives both of its passes, and it rethrows any reflective failure as its
 * underlying cause. All counters and tables live in the companion object, so every instance shares
 * them.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

internal class ErrorLogLambda(
    private val threshold: Int,
    private val handler: SyncDelayedOnboardingHandler
) : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        val i = 2 % 2
        val entryStep = flagB + 61
        flagA = entryStep % 128
        val entryParity = entryStep % 2
        val invoke = logError(error)
        if (entryParity == 0) {
            val trap = 22 / 0
        }
        return invoke
    }

    private fun logError(e: Throwable): Boolean {
        val i = 2 % 2
        val entryStep = flagA + 45
        flagB = entryStep % 128
        val entryParity = entryStep % 2
        val key = 29286 - ExpandableListView.getPackedPositionChild(0L)
        var retry = true
        val decodedMessage = arrayOfNulls<Any>(1)
        decode("", key, decodedMessage)
        // The cast relies on decode storing a String in slot 0, which it does whenever it returns
        // normally; intern() returns the pooled canonical instance of that text.
        Timber.e(e, (decodedMessage[0] as String).intern())
        // blockingGet makes the calling thread wait until loadFlowModules emits, and a failed load
        // is thrown from here rather than turned into a result.
        val count = handler.loadFlowModules().blockingGet().size
        // The result stays true only while fewer modules are stored than the threshold: with a
        // threshold of 3, two modules give true and three or more give false.
        if (threshold > count) {
            val retryStep = flagB + 39
            flagA = retryStep % 128
            val retryParity = retryStep % 2
        } else {
            retry = false
        }
        return retry
    }

    companion object {
        /**
         * Byte deltas that methodName adds to its running byte value; the table is read only when
         * the requested name is longer than one byte.
         */
        private var methodNameTable: ByteArray? = byteArrayOf()
        private var methodNameMarker = 62
        /**
         * decodeCounter and decodeParity alternate as step counters inside decode; the parity of
         * decodeParity + 117 chooses which mixing branch handles each character.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Parity counters shared by invoke and logError.
         */
        private var flagB = 0
        private var flagA = 1
        /**
         * decode combines this value with a fixed 64-bit mask, then multiplies a character's value
         * by the result in one branch and xors it in the other.
         */
        private var decodeKey = 2100449904032006582L

        // Decodes a protected string through reflectively resolved cipher steps and stores it in out[0].
        private fun decode(encoded: String?, key: Int, out: Array<Any?>) {
            val i = 2 % 2
            val chars: CharArray?
            if (encoded != null) {
                val step = decodeParity + 31
                decodeCounter = step % 128
                val stepParity = step % 2
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val input = chars!!
            // Both loops end only when state.index reaches the input length, so they rely on the
            // reflective step method advancing the index held in this shared DecodeState.
            val state = DecodeState()
            state.key = key
            val length = input.size
            // The first pass fills this array with one 64-bit value per character, and the second
            // pass turns those values back into characters.
            val mixed = LongArray(length)
            state.index = 0
            lateinit var failure: Throwable
            while (true) {
                if (state.index >= input.size) {
                    val decoded = CharArray(length)
                    state.index = 0
                    val step = decodeCounter + 67
                    decodeParity = step % 128
                    val stepParity = step % 2
                    while (true) {
                        if (state.index >= input.size) {
                            out[0] = String(decoded)
                            return
                        }
                        // toInt().toChar() keeps only the low 16 bits of each mixed value.
                        decoded[state.index] = mixed[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // The Method is cached under a fixed id, so the class lookup and
                            // getMethod run only on the first miss; later characters and later
                            // calls reuse it.
                            var method = ReflectionCache.methodCache.get(271013953)
                            if (method == null) {
                                val targetClass = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L) + 1584,
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 34
                                ) as Class<*>
                                val seed = 1.toByte()
                                val lengthArg = (seed - 1).toByte()
                                method = targetClass.getMethod(
                                    methodName(seed.toInt(), lengthArg.toInt(), lengthArg),
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(271013953, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            // Any reflective failure leaves both loops and ends at the rethrow at
                            // the bottom.
                            failure = e1
                            break
                        }
                    }
                    break
                }
                val step = decodeParity + 117
                decodeCounter = step % 128
                // The parity of this step picks the branch. Both branches call the same
                // per-character method, but one multiplies by the key mix and the other xors with
                // it.
                if (step % 2 != 0) {
                    val position = state.index
                    val current = input[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = current.code
                        var method = ReflectionCache.methodCache.get(1100188871)
                        if (method == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            val targetClass = ReflectionCache.loadClass(
                                3165 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                                Color.blue(0).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 34
                            ) as Class<*>
                            val seed = 0.toByte()
                            val lengthArg = seed
                            method = targetClass.getMethod(
                                methodName(seed.toInt(), lengthArg.toInt(), lengthArg),
                                Int::class.java, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1100188871, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        failure = e1
                        break
                    }
                    // Multiplication wraps on Long overflow and keeps the low 64 bits.
                    mixed[position] = longValue * (decodeKey or 0x831200e99a412b62uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(271013953)
                        if (method == null) {
                            val offset = 1584 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val targetClass = ReflectionCache.loadClass(
                                offset,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                34 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val seed = 1.toByte()
                            val lengthArg = (seed - 1).toByte()
                            method = targetClass.getMethod(
                                methodName(seed.toInt(), lengthArg.toInt(), lengthArg),
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(271013953, method)
                        }
                        (method as Method).invoke(null, *args)
                        // continue goes back to the bounds check for the next character; falling
                        // past the catch exits through the break below.
                        continue
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    val position = state.index
                    val current = input[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = current.code
                        var method = ReflectionCache.methodCache.get(1100188871)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val targetClass = ReflectionCache.loadClass(
                                3165 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (android.os.Process.myPid() shr 22).toChar(),
                                33 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val seed = 0.toByte()
                            val lengthArg = seed
                            method = targetClass.getMethod(
                                methodName(seed.toInt(), lengthArg.toInt(), lengthArg),
                                Int::class.java, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(1100188871, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        failure = e1
                        break
                    }
                    mixed[position] = longValue xor (decodeKey xor 0x831200e99a412b62uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(271013953)
                        if (method == null) {
                            val targetClass = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1585,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                34 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val seed = 1.toByte()
                            val lengthArg = (seed - 1).toByte()
                            method = targetClass.getMethod(
                                methodName(seed.toInt(), lengthArg.toInt(), lengthArg),
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(271013953, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                break
            }
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException,
            // so the wrapped cause is rethrown when present and the failure itself otherwise.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds the name of a reflectively invoked method from the byte table.
        private fun methodName(seed: Int, halfLength: Int, tableOffset: Byte): String {
            // Starting index into the table; a tableOffset of 0 starts at index 4.
            var tableIndex = tableOffset * 2 + 4
            // Value of the first byte; each later byte adds the next table entry to the previous
            // value, forming a running sum.
            var current = 116 - seed * 4
            val table = methodNameTable
            // The name has halfLength * 2 + 1 bytes. Every call in decode passes 0, so the loop
            // writes the single first byte and returns without reading the table.
            val lastIndex = halfLength * 2
            val bytes = ByteArray(lastIndex + 1)
            var position: Int
            if (table == null) {
                current += tableIndex
                tableIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so sums past 127 wrap.
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == lastIndex) {
                    // This String constructor uses a high byte of 0 for every char, so each char
                    // is its byte read as unsigned, from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                current += table!![tableIndex]
                tableIndex++
                position = next
            }
        }
    }
}

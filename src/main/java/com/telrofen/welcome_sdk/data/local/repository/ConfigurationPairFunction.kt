/*
 * Wraps a two-argument function that casts its arguments to a flow configuration and a session
 * configuration and returns them as a Kotlin Pair. The companion object first sets its name bytes,
 * decoding tables and counters, and then builds the shared INSTANCE. The name and signature
 * strings for INSTANCE come from decodeInto. decodeInto passes a character table and a key through
 * reflectively loaded methods, then turns each input element into a table lookup and writes the
 * characters in reverse order into out[0]. invoke, createPair and decodeInto also update shared
 * counters modulo 128 as they run.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the [Pair] constructor, pairing a flow configuration with a session configuration.
 */
internal class ConfigurationPairFunction private constructor(
    name: String,
    signature: String,
) : FunctionReferenceImpl(2, Pair::class.java, name, signature, 0), (Any?, Any?) -> Any? {

    /**
     * Builds the name and signature passed to FunctionReferenceImpl. They can only be computed
     * after the companion's name bytes and tables are set, which the companion init does before it
     * creates INSTANCE.
     */
    internal constructor() : this(elapsedName(), elapsedIntern())

    /**
     * Any argument of another type throws ClassCastException at the casts, before a pair is built.
     * On success the result is the Pair returned by createPair.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeCounter + 65
        invokeStep = step % 128
        val parity = step % 2
        val flowConfig = p1 as FlowConfigAndDelayedOnboarding
        val sessionConfig = p2 as SessionConfigAndDelayedOnboarding
        if (parity == 0) {
            createPair(flowConfig, sessionConfig)
            throw NullPointerException()
        }
        val pair = createPair(flowConfig, sessionConfig)
        // While invokeCounter is 0, next is 119, which is odd, so the pair is returned.
        val next = invokeCounter + 119
        invokeStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return pair
    }

    companion object {
        /**
         * Set by initNameBytes. decodeName reads nameBytes as its source of running increments.
         */
        private var nameBytes: ByteArray? = null
        private var nameKey: Int = 0
        /**
         * Decoding settings set by initTables. charTable is the lookup table, charKey is the input
         * to the key method, and the two flags choose which input decodeInto reads.
         */
        private var charTable: CharArray? = null
        private var useCharInput: Boolean = false
        private var charKey: Int = 0
        private var useByteInput: Boolean = false
        /**
         * Each counter is written as a nonnegative sum modulo 128, so its values stay within
         * 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var invokeCounter: Int = 0
        private var invokeStep: Int = 0

        @JvmField
        val INSTANCE: ConfigurationPairFunction

        /**
         * Order matters: nameBytes and the tables must be set before the constructor call, because
         * the constructor decodes its strings through decodeInto and decodeName.
         */
        init {
            initNameBytes()
            decodeCounter = 0
            decodeStep = 1
            invokeCounter = 0
            invokeStep = 1
            initTables()
            INSTANCE = ConfigurationPairFunction()
            // While invokeCounter is 0, step is 53, which is odd.
            val step = invokeCounter + 53
            invokeStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun createPair(
            flowConfig: FlowConfigAndDelayedOnboarding,
            sessionConfig: SessionConfigAndDelayedOnboarding,
        ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
            // Records invokeStep as (invokeCounter + 21) % 128, which is 21 while invokeCounter is
            // 0.
            val pair = Pair(flowConfig, sessionConfig)
            val step = invokeCounter + 21
            invokeStep = step % 128
            return pair
        }

        /**
         * Decodes an encoded string into [out] at index 0, using the character table and key
         * mapped through reflectively loaded helpers.
         */
        @JvmStatic
        private fun decodeInto(charSource: String?, intInput: IntArray?, byteSource: String?, offset: Int, out: Array<Any?>) {
            // A byte input exists only when byteSource is given. It is encoded as ISO-8859-1, one
            // byte per character.
            var byteInput: ByteArray? = null
            if (byteSource != null) {
                val step = decodeStep + 103
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    byteInput = byteSource.toByteArray(charset("ISO-8859-1"))
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val ignored = 71 / 0
                } else {
                    byteInput = byteSource.toByteArray(charset("ISO-8859-1"))
                }
            }
            // charInput is null when charSource is null.
            val charInput = charSource?.toCharArray()
            val state = DecodeState()
            var table = charTable
            // Builds a new mapped array, so charTable itself is left unchanged. Each entry is
            // replaced by the Char returned from a cached static method that takes the entry's Int
            // code.
            if (table != null) {
                // Map every table character through a reflectively resolved helper.
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounter + 23
                    decodeStep = step % 128
                    val original = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(original.code)
                        // Methods are cached in ReflectionCache.methodCache under a fixed Int key,
                        // so the class is loaded and the method looked up only on the first cache
                        // miss.
                        var method = ReflectionCache.methodCache.get(1428578434)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                2474 - TextUtils.indexOf("", '0'),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 39076).toChar(),
                                AndroidCharacter.getMirror('0').code - 1,
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            method = clazz.getMethod(decodeName(first, second.toShort(), (second - 1).toByte()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1428578434, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure inside the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception, and the throwable itself is used when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                    val next = decodeCounter + 9
                    decodeStep = next % 128
                }
                table = mapped
            }
            // The key is charKey passed through another cached reflective method. Its Int result
            // is subtracted from every character looked up in the table.
            val key = charKey
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(880986624)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        319 - MotionEvent.axisFromString(""),
                        (28049 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        62 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(880986624, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The decode paths are checked in order: bytes, then chars, then ints. initTables sets
            // both flags to true, so the byte path runs while those settings hold.
            if (useByteInput) {
                state.length = byteInput!!.size
                val result = CharArray(state.length)
                state.index = 0
                // This loop body never increments state.index. Progress depends on the reflective
                // call below, which receives state as both arguments.
                while (state.index < state.length) {
                    // Reads the input back to front: output position i uses input element
                    // length-1-i, plus offset, as the table index. For a length of 3, result[0]
                    // comes from element 2.
                    result[state.index] = (table!![byteInput[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-2128460749)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val clazz = ReflectionCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2972,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                35 - ExpandableListView.getPackedPositionType(0L),
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = clazz.getMethod(decodeName(first, second.toShort(), (second - 1).toByte()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2128460749, method)
                        }
                        // Advances the decode state.
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded string is handed back through out[0] rather than as a return value.
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = charInput!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The char path subtracts offset from each character code, where the byte path
                    // adds it.
                    result[state.index] = (table!![charInput[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-2128460749)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 2973,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 35,
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = clazz.getMethod(decodeName(first, second.toShort(), (second - 1).toByte()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2128460749, method)
                        }
                        // Advances the decode state.
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = String(result)
                val step = decodeCounter + 17
                decodeStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = decoded
                return
            }
            // Reached only when neither flag is set. Unlike the other two paths, this int path
            // advances state.index itself.
            state.length = intInput!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![intInput[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initTables() {
            // Called from the companion init before INSTANCE is built, so decodeInto sees these
            // values.
            charTable = charArrayOf()
            charKey = -831057002
            useCharInput = true
            useByteInput = true
        }

        private fun elapsedName(): String {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The offset is 128 minus the sign of the process CPU time: 127 when the time is
            // positive, 128 when it is zero and 129 when it is negative.
            val offset = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeInto(null, null, "", offset, out)
            // Interning makes equal decoded strings share one String instance.
            return (out[0] as String).intern()
        }

        private fun elapsedIntern(): String {
            // '0' has no mirror character, so getMirror returns it unchanged and the offset is 48
            // + 79 = 127.
            val offset = AndroidCharacter.getMirror('0').code + 79
            val out = arrayOfNulls<Any>(1)
            decodeInto(null, null,
                "",
                offset, out)
            return (out[0] as String).intern()
        }

        /** Builds a method name from [nameBytes]; each byte becomes one character. */
        @JvmStatic
        private fun decodeName(first: Byte, second: Short, third: Byte): String {
            // The output length is 1 - 4*second and the final index is -4*second. With second
            // equal to 0, as at both call sites, the loop writes one byte and returns before it
            // reads nameBytes.
            var value = 119 - first * 4
            val scaled = second * 4
            val source = nameBytes
            var sourceIndex = third + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // sourceIndex starts at third + 4 and is incremented before each read, so the
                // first byte read is at third + 5, which is index 4 when third is -1.
                sourceIndex++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next nameBytes entry, a running
                // sum that Byte conversion truncates to 8 bits.
                value += source!![sourceIndex]
                index = next
            }
        }

        @JvmStatic
        internal fun initNameBytes() {
            // Must run before any decodeName call, which happens while INSTANCE is being
            // constructed.
            nameBytes = byteArrayOf()
            nameKey = 88
        }
    }
}

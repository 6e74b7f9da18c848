/*
 * Runs the body of a flow that fetches signed documents for a query, maps the response and emits
 * one NetworkCallState to its collector, written as a hand-built suspend lambda. create copies
 * mapper and query into a fresh instance holding the collector, and invoke goes through
 * createAndInvoke, which starts invokeSuspend. invokeSuspend is a state machine: 0 starts the
 * fetch, 1 handles the resumed fetch result, and 2 finishes after emit. Log and error text comes
 * from decryptInto, which runs a 16-round cipher over packed ints using helper methods looked up
 * by reflection and cached in ReflectionHelper.methodCache. The companion's counters are shared by
 * every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package com.telrofen.welcome_sdk.data.remote

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCipher
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

// Flow body that fetches the signed documents and emits either the mapped result or the error.
internal class SignedDocumentsFlow(
    private val mapper: ResponseMapper<ResponseDocuments>,
    completion: Continuation<*>?,
    private val query: String?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the FlowCollector from create until the emit step; it is saved before each suspension
     * so the resumed call can read it back, and cleared before emitting.
     */
    private var collector: Any? = null
    /**
     * Resume point of invokeSuspend: 0 before the fetch, 1 while waiting on getSignedDocuments, 2
     * while waiting on emit; any other value reaches the IllegalStateException branch.
     */
    private var state: Int = 0

    public companion object {
        /**
         * Source bytes for decodeString, read as successive differences.
         */
        private var stringData: ByteArray? = null
        private var stringKey: Int = 0
        /**
         * Updated by many methods, always as a small positive sum modulo 128, so each stays in
         * 0..127 and is shared by all instances.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var counterC: Int = 0
        private var counterD: Int = 0
        /**
         * Raw key words for decryptInto; each entry is passed through a reflective transform
         * before use, and its length sets keyLength.
         */
        private var intTable: IntArray? = null

        init {
            stringData = byteArrayOf()
            stringKey = 22
            counterA = 0
            counterB = 1
            counterC = 0
            counterD = 1
            intTable = intArrayOf()
        }

        // Builds a single-byte-per-char string from the running difference over stringData.
        private fun decodeString(b: Byte, s: Short, s1: Short): String {
            // Output length is 1 - 4*b, so b = 0 gives one character and b = -1 gives five; s
            // shifts the read position and s1 + 66 is the first character code.
            val n = 1 - b * 4
            var i = s + 4
            var c = s1 + 66
            val bs = stringData
            val result = ByteArray(n)
            var index = 0
            if (bs == null) {
                // With no source array the first character is shifted by the length instead.
                c = -c + n
            }
            while (true) {
                // The read position is advanced before each read, so the first byte read is
                // stringData[s + 5].
                i++
                val next = index + 1
                result[index] = c.toByte()
                if (next == n) {
                    // ISO_8859_1 maps each byte to the same code point, so only the low 8 bits of
                    // each running value are kept.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each next character code is the previous one minus the next source byte.
                c = -bs!![i] + c
                index = next
            }
        }

        // Decrypts packed char pairs with a 16-round block cipher whose key words and round function
        // are resolved reflectively (and cached); stores the first `i` chars as a String in os[0].
        private fun decryptInto(`is`: IntArray, i: Int, os: Array<Any?>) {
            val languagep = BlockCipher()
            val cs = CharArray(4)
            val cs2 = CharArray(`is`.size * 2)
            // First pass over intTable; its transformed copy is only used for its size, and
            // words!! throws if intTable is null.
            var words = intTable
            if (words != null) {
                val step = counterA + 71
                counterB = step % 128
                val original = words
                val transformed = IntArray(original.size)
                for (index in original.indices) {
                    transformed[index] = try {
                        // The one-int transform method is looked up once and cached under this
                        // key, so later words and later calls reuse it.
                        var method = ReflectionHelper.methodCache[-1809655010]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionHelper.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1538,
                                (60980 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                44 - Process.getGidForName("")
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = type.getMethod(
                                decodeString(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[-1809655010] = method
                        }
                        (method as Method).invoke(null, original[index]) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the exception thrown inside the
                        // invoked method is the one that propagates.
                        throw e.cause ?: e
                    }
                }
                words = transformed
            }
            val keyLength = words!!.size
            val cs3 = IntArray(keyLength)
            // Second pass produces the key words that are actually copied into cs3; counterA and
            // counterB are updated along the way.
            var keyWords = intTable
            if (keyWords != null) {
                val step = counterB + 83
                counterA = step % 128
                val original = keyWords
                val transformed = IntArray(original.size)
                var index = 0
                while (index < original.size) {
                    transformed[index] = try {
                        var method = ReflectionHelper.methodCache[-1809655010]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionHelper.loadClass(
                                View.MeasureSpec.getMode(0) + 1539,
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 60980).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = type.getMethod(
                                decodeString(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[-1809655010] = method
                        }
                        (method as Method).invoke(null, original[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                    val next = counterA + 109
                    counterB = next % 128
                }
                keyWords = transformed
            }
            // cs3 must hold at least 18 words, since indexes 16 and 17 are read after the rounds.
            System.arraycopy(keyWords, 0, cs3, 0, keyLength)
            languagep.index = 0
            // Each block consumes is[index] and is[index + 1], so the input needs an even length.
            while (languagep.index < `is`.size) {
                val step = counterB + 39
                counterA = step % 128
                cs[0] = (`is`[languagep.index] shr 16).toChar()
                cs[1] = `is`[languagep.index].toChar()
                cs[2] = (`is`[languagep.index + 1] shr 16).toChar()
                cs[3] = `is`[languagep.index + 1].toChar()
                // Reassembles the two 16-bit chars of each int into a 32-bit half, e.g. 0x00010002
                // splits into chars 1 and 2 and rebuilds as 0x00010002.
                languagep.left = (cs[0].code shl 16) + cs[1].code
                languagep.right = (cs[2].code shl 16) + cs[3].code
                BlockCipher.expandKey(cs3)
                // Sixteen rounds: left is combined with round key i2 and mixed, the reflective
                // round function returns a new value, then the halves rotate so the old right
                // becomes left.
                for (i2 in 0..15) {
                    languagep.left = languagep.left xor cs3[i2]
                    val mixed = BlockCipher.mix(languagep.left)
                    val i3 = try {
                        var method = ReflectionHelper.methodCache[-1695452669]
                        if (method == null) {
                            val type = ReflectionHelper.loadClass(
                                1194 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                89 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = type.getMethod(
                                decodeString(zero, minusOne.toShort(), (-minusOne).toByte().toShort()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionHelper.methodCache[-1695452669] = method
                        }
                        (method as Method).invoke(null, languagep, mixed, languagep, languagep) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    languagep.left = languagep.right
                    languagep.right = i3
                }
                // Undoes the last rotation and combines the halves with key words 16 and 17 before
                // splitting them back into four chars.
                val i6 = languagep.left
                languagep.left = languagep.right
                languagep.right = i6
                languagep.right = languagep.right xor cs3[16]
                languagep.left = languagep.left xor cs3[17]
                cs[0] = (languagep.left ushr 16).toChar()
                cs[1] = languagep.left.toChar()
                cs[2] = (languagep.right ushr 16).toChar()
                cs[3] = languagep.right.toChar()
                BlockCipher.expandKey(cs3)
                // Output goes to index * 2 onward, two chars per input int, which is why cs2 is
                // twice the input size.
                cs2[languagep.index * 2] = cs[0]
                cs2[languagep.index * 2 + 1] = cs[1]
                cs2[languagep.index * 2 + 2] = cs[2]
                cs2[languagep.index * 2 + 3] = cs[3]
                // Advances the cipher to the next block.
                try {
                    var method = ReflectionHelper.methodCache[1465292309]
                    if (method == null) {
                        val type = ReflectionHelper.loadClass(
                            View.resolveSize(0, 0) + 2077,
                            (59446 - SystemClock.uptimeMillis().sign).toChar(),
                            38 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = type.getMethod(
                            decodeString(zero, minusOne.toShort(), (minusOne + 3).toByte().toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache[1465292309] = method
                    }
                    (method as Method).invoke(null, languagep, languagep)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first i chars, dropping any trailing output; an i larger than cs2
            // makes the String constructor throw.
            os[0] = String(cs2, 0, i)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val emittedValue: FlowCollector<*>
        var response: Any? = null
        var e: Exception? = null
        when (state) {
            0 -> {
                // Rethrows a failure passed in on the first start.
                result.getOrThrow()
                emittedValue = collector as FlowCollector<*>
                try {
                    // A null service becomes UninitializedPropertyAccessException, which the catch
                    // below turns into an Error state instead of a crash.
                    val service = CoroutinesRemoteDataSource.dispatch(
                        arrayOf<Any>(),
                        -139155903,
                        139155903,
                        System.currentTimeMillis().toInt()
                    ) as NetworkService?
                        ?: throw UninitializedPropertyAccessException("")
                    // Saved before the call so that, if getSignedDocuments suspends, the resumed
                    // invokeSuspend enters branch 1 with the collector intact.
                    collector = emittedValue
                    state = 1
                    val fetch = NetworkService::getSignedDocuments as (NetworkService, String?, Continuation<Any?>) -> Any?
                    response = fetch(service, query, this)
                } catch (exception: Exception) {
                    e = exception
                }
                // Only a real suspension returns here; an immediate result or a caught exception
                // falls through to mapping.
                if (e == null && response === suspended) {
                    val step = counterD + 97
                    counterC = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return suspended
                }
            }
            1 -> {
                emittedValue = collector as FlowCollector<*>
                try {
                    // The resumed value is the fetch result; an Exception here is kept in e and
                    // emitted as an Error rather than thrown.
                    response = result.getOrThrow()
                } catch (exception: Exception) {
                    e = exception
                }
            }
            2 -> {
                // Emit has completed; a failure during emit is rethrown, otherwise the lambda ends
                // with Unit.
                result.getOrThrow()
                return Unit
            }
            else -> {
                // Reached only for an unknown state; the message text comes from decryptInto.
                val os = arrayOfNulls<Any>(1)
                decryptInto(intArrayOf(), 47 - (ViewConfiguration.getFadingEdgeLength() shr 16), os)
                throw IllegalStateException((os[0] as String).intern())
            }
        }
        var networkState: NetworkCallState<*>? = null
        if (e == null) {
            try {
                // A response that is not a ResponseBody, or a mapper failure, is caught and
                // reported as an Error.
                val mapped = mapper.map(response as ResponseBody)
                val os = arrayOfNulls<Any>(1)
                decryptInto(intArrayOf(), ExpandableListView.getPackedPositionForChild(0, 0).sign + 20, os)
                // Logs the mapped value at debug level with a format string produced by
                // decryptInto.
                Timber.d((os[0] as String).intern(), mapped)
                networkState = NetworkCallState.Success(mapped)
            } catch (exception: Exception) {
                e = exception
            }
        }
        // Failures from the service lookup, the fetch or the mapping all end here, so exactly one
        // NetworkCallState is emitted.
        if (e != null) {
            Timber.e(e)
            networkState = NetworkCallState.Error<ResponseDocuments>(e)
        }
        // Cleared and moved to state 2 before emit, so a resumption after a suspended emit ends
        // through branch 2.
        collector = null
        state = 2
        // If emit suspends, the suspended marker is passed back to the caller.
        val emit = FlowCollector<Any?>::emit as (FlowCollector<*>, Any?, Continuation<Unit>) -> Any?
        if (emit(emittedValue, networkState, this) === suspended) {
            val step = counterC + 87
            counterD = step % 128
            return suspended
        }
        return Unit
    }

    /**
     * Called with a collector and a completion; it builds and starts a fresh instance rather than
     * running this one.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val before = counterC + 55
        counterD = before % 128
        val result = createAndInvoke(
            value as FlowCollector<NetworkCallState<ResponseDocuments>>,
            completion as Continuation<Unit>
        )
        val after = counterC + 3
        counterD = after % 128
        return result
    }

    /**
     * Creates a new instance bound to the collector and starts it with a successful Unit result,
     * which enters state 0.
     */
    private fun createAndInvoke(
        getCameraFacing: FlowCollector<NetworkCallState<ResponseDocuments>>,
        continuation: Continuation<Unit>
    ): Any? {
        val step = counterC + 25
        counterD = step % 128
        val flow = this.create(getCameraFacing, continuation) as SignedDocumentsFlow
        if (step % 2 == 0) {
            flow.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return flow.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each call returns a new instance in state 0 that shares mapper and query with this one and
     * holds the given collector.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val f = SignedDocumentsFlow(this.mapper, completion, this.query)
        f.collector = value
        val continuation = f as Continuation<Unit>
        val step = counterC + 47
        counterD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return continuation
    }
}

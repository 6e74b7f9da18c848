/*
 * Fetches the documents for one request ID as a suspending flow body and emits a single success or
 * error state to the collector. invoke and startFlow make a fresh instance through create, with
 * the collector stored in payload, and then run invokeSuspend. invokeSuspend is a state machine
 * keyed by label: step 0 gets a NetworkService and starts getUnsignedDocuments, step 1 resumes
 * with the response body, and step 2 resumes after the emit. Once the body is in hand, it is
 * mapped, logged with Timber and wrapped in NetworkCallState. The companion keeps counters and
 * tables shared by all instances, and decodeString rebuilds the log and error messages from those
 * tables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION")

package com.telrofen.welcome_sdk.data.remote

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Serves as both the two-argument suspend lambda and its own continuation. The collector arrives
 * as the first argument, and requestId chooses which documents are fetched.
 */
class NetworkCallFlow(
    private val mapper: ResponseMapper<ResponseDocuments>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val requestId: kotlin.String,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the FlowCollector across suspension points so the resumed step can read it back. It is
     * set to null just before the final emit.
     */
    private var payload: kotlin.Any? = null
    /**
     * Resume point for invokeSuspend. 0 means start, 1 means the fetch has resumed, and 2 means
     * the emit has resumed. Any other value ends in IllegalStateException.
     */
    private var label: kotlin.Int = 0

    /**
     * Returns a new instance that shares mapper and requestId, with value (the collector) as its
     * payload and label 0. Because of this, each collection runs on its own state.
     */
    override fun create(value: kotlin.Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val flower = NetworkCallFlow(mapper, completion, requestId)
        flower.payload = value
        // The shared counter moves on every call. For example, with flowMix at 0, flowParity
        // becomes (0 + 43) % 128 = 43.
        flowParity = (flowMix + 43) % 128
        return flower as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    /**
     * Casts the arguments to the collector and continuation and hands them to startFlow. Its
     * result is either COROUTINE_SUSPENDED or Unit, passed through from invokeSuspend.
     */
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? {
        val next = flowMix + 67
        flowParity = next % 128
        val collector = p1 as FlowCollector<NetworkCallState<ResponseDocuments>>
        val continuation = p2 as Continuation<Unit>
        if (next % 2 == 0) {
            startFlow(collector, continuation)
            throw NullPointerException()
        }
        val outcome = startFlow(collector, continuation)
        flowParity = (flowMix + 101) % 128
        return outcome
    }

    /**
     * Creates a fresh instance and runs its label-0 step with a successful Unit result, which
     * starts the fetch.
     */
    private fun startFlow(
        collector: FlowCollector<NetworkCallState<ResponseDocuments>>,
        continuation: Continuation<Unit>,
    ): kotlin.Any? {
        val next = flowMix + 89
        flowParity = next % 128
        val flower = create(collector, continuation) as NetworkCallFlow
        if (next % 2 == 0) {
            flower.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return flower.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each call runs until the next suspension point. When the fetch or the emit suspends, it
     * returns COROUTINE_SUSPENDED, and the runtime calls it again later with that call's result.
     */
    public override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        val qa = COROUTINE_SUSPENDED
        val `$this$flow`: FlowCollector<Any?>
        var response: Any? = null
        var failure: Exception? = null
        when (label) {
            0 -> {
                // Rethrows any failure that was passed into the first step before any work is
                // done.
                result.getOrThrow()
                `$this$flow` = payload as FlowCollector<Any?>
                try {
                    // If dispatch returns null, this becomes UninitializedPropertyAccessException.
                    // The catch then turns it into an Error state instead of letting it escape the
                    // flow.
                    val service = CoroutinesRemoteDataSource.dispatch(arrayOfNulls<Any>(0), -139155903, 139155903, System.currentTimeMillis().toInt()) as NetworkService?
                        ?: throw UninitializedPropertyAccessException("")
                    // payload and label must be set before the call, because a suspended fetch
                    // resumes in the label-1 branch, which reads the collector back from payload.
                    payload = `$this$flow`
                    label = 1
                    // Calls the suspend function directly, with this object as its continuation.
                    val fetchDocuments = NetworkService::getUnsignedDocuments as (NetworkService, String, Continuation<Any?>) -> Any?
                    response = fetchDocuments(service, requestId, this)
                } catch (ex: Exception) {
                    failure = ex
                }
                // Returns only when the fetch actually suspended. A response returned directly
                // falls through to mapping, just as a resumed label-1 call does.
                if (failure == null && response === qa) {
                    val next = flowMix + 51
                    flowParity = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    return qa
                }
            }
            // Resumed after a suspended fetch. A failed result is kept as failure so that it
            // becomes an Error state rather than being thrown.
            1 -> {
                `$this$flow` = payload as FlowCollector<Any?>
                try {
                    response = result.getOrThrow()
                } catch (ex: Exception) {
                    failure = ex
                }
            }
            // Resumed after a suspended emit. Nothing remains except rethrowing a failed emit
            // result.
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                // Unknown label. The message text is rebuilt by decodeString from arguments
                // computed here.
                val uptime = SystemClock.uptimeMillis()
                val seed = uptime.compareTo(0L) - 865305968
                val shift = ((Process.getThreadPriority(0) + 20) shr 6).toShort()
                val mask = TextUtils.indexOf("", "", 0).toByte()
                val probe = View.MeasureSpec.getSize(0) - 100
                val start = 273560114 - (Process.myTid() shr 22)
                throw IllegalStateException(decodeString(seed, shift, mask, probe, start).intern())
            }
        }
        var state: NetworkCallState<*>? = null
        // The cast to ResponseBody and the mapping share one try block. A wrong type or a mapper
        // exception is therefore handled exactly like a failed fetch.
        if (failure == null) {
            try {
                val result2 = mapper.map(response as ResponseBody)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val seed = -865305985 - threadTime.compareTo(-1L)
                val shift = TextUtils.indexOf("", "", 0, 0).toShort()
                val mask = (ExpandableListView.getPackedPositionChild(0L) + 1).toByte()
                val probe = Gravity.getAbsoluteGravity(0, 0) - 100
                val start = TextUtils.lastIndexOf("", '0', 0) + 273560096
                // Logs the mapped result with a message rebuilt by decodeString, then wraps the
                // result as a Success.
                Timber.d(decodeString(seed, shift, mask, probe, start).intern(), result2)
                state = NetworkCallState.Success(result2)
            } catch (ex: Exception) {
                failure = ex
            }
        }
        // A failure from the service lookup, the fetch or the mapping is logged and emitted as an
        // Error. Every path that reaches this point emits one state.
        if (failure != null) {
            Timber.e(failure)
            state = NetworkCallState.Error<ResponseDocuments>(failure)
        }
        // The label is set to 2 before emitting, so a suspended emit resumes in the label-2 branch
        // and returns Unit.
        payload = null
        label = 2
        // Emits with this object as the continuation, as above.
        val emitState = FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?
        if (emitState(`$this$flow`, state, this) === qa) {
            flowParity = (flowMix + 53) % 128
            return qa
        }
        return kotlin.Unit
    }

    /**
     * The counters and tables here are shared by every instance. flowMix and flowParity are
     * updated by the coroutine methods, and the remaining fields are read by decodeString and
     * decodeName.
     */
    private companion object {
        /**
         * Table entries and keys are XORed with this value, then narrowed to Int, Byte or Short
         * before use.
         */
        private const val XOR_KEY = 0x7ae5350039549597L

        private var scratchBytes: ByteArray? = null
        private var initVersion: Int = 0
        private var cipherShorts: ShortArray? = null
        private var ringIndexA: Int = 0
        private var ringIndexB: Int = 0
        private var flowMix: Int = 0
        private var flowParity: Int = 0
        private var keyOffset: Int = 0
        private var keyAddend: Int = 0
        private var keySeed: Int = 0
        private var cipherBytes: ByteArray? = null

        /**
         * init0 runs first, so scratchBytes and initVersion are set before the other fields are
         * assigned.
         */
        init {
            init0()
            ringIndexA = 0
            ringIndexB = 1
            flowMix = 0
            flowParity = 1
            keyOffset = -689612682
            keyAddend = 961844724
            keySeed = 180817989
            // cipherBytes is non-null, so decodeString takes its byte-table branches rather than
            // reading cipherShorts.
            cipherBytes = byteArrayOf()
        }

        private fun init0() {
            scratchBytes = byteArrayOf()
            initVersion = 25
        }

        // Rebuilds a string from the cipher tables, partly through methods looked up by reflection.
        private fun decodeString(seed: Int, shift: Short, mask: Byte, probe: Int, start: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // Reflected methods are cached by a numeric key in methodCache, so each one is
                // looked up only once. The catch rethrows the cause of an invocation error instead
                // of the wrapper.
                var method = ReflectionRegistry.methodCache.get(159334275)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 443,
                        (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 62,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(159334275, method)
                }
                (method as Method).invoke(null, probe, keyAddend) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 from the reflected call means the real length must be read from the
            // tables below.
            val useBytes = length == -1
            if (useBytes) {
                var bytes = cipherBytes
                if (bytes != null) {
                    ringIndexA = (ringIndexB + 73) % 128
                    // Each byte is passed through a reflected one-int method into a local copy.
                    // cipherBytes itself is left unchanged.
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val raw = bytes[index]
                        copy[index] = try {
                            var method = ReflectionRegistry.methodCache.get(1274226727)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass(
                                    2973 - Drawable.resolveOpacity(0, 0),
                                    View.resolveSize(0, 0).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 35,
                                ) as Class<*>
                                method = type.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1274226727, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = cipherBytes
                    val position: Int = try {
                        var method = ReflectionRegistry.methodCache.get(159334275)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                444 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 61,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(159334275, method)
                        }
                        (method as Method).invoke(null, start, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table entry at position, XORed with the key and narrowed
                    // to a byte, plus the decoded keyAddend, narrowed to a byte again. It
                    // therefore lies between -128 and 127.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (keyAddend.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    ringIndexB = (ringIndexA + 43) % 128
                } else {
                    // This branch is used only when cipherBytes is null, and it reads the length
                    // from cipherShorts at an index offset by the decoded keyOffset.
                    length = ((cipherShorts!![start + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (keyAddend.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, and an empty string is returned.
            if (length > 0) {
                // The start index is start + length - 2 + decoded keyOffset, plus 1 on the byte
                // path. For example, start 10, length 3 and a decoded offset of 0 give 11, or 12
                // from bytes.
                val base = start + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt()
                val extra = if (useBytes) {
                    ringIndexB = (ringIndexA + 43) % 128
                    1
                } else {
                    0
                }
                state.index = base + extra
                // The reflected call receives state, seed, keySeed and builder. Its result is used
                // as a StringBuilder, and state.current is appended to it as the first character.
                val prefix: Any? = try {
                    var method = ReflectionRegistry.methodCache.get(-2091260945)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            1283 - ExpandableListView.getPackedPositionChild(0L),
                            View.MeasureSpec.getSize(0).toChar(),
                            66 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionRegistry.methodCache.put(-2091260945, method)
                    }
                    (method as Method).invoke(null, state, seed, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (prefix as StringBuilder).append(state.current)
                state.previous = state.current
                var table = cipherBytes
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    ringIndexA = (ringIndexB + 9) % 128
                    table = copy
                }
                // fromBytes is true whenever cipherBytes is non-null. It decides which table the
                // loop reads.
                val fromBytes = if (table != null) {
                    ringIndexA = (ringIndexB + 61) % 128
                    true
                } else {
                    false
                }
                state.count = 1
                // count starts at 1 because the first character has already been appended, so the
                // loop adds length - 1 more while state.index counts down. For example, a previous
                // character of 97 with raw 2, shift 0 and mask 0 gives 99.
                while (state.count < length) {
                    if (fromBytes) {
                        val raw = (cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (cipherShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflection member name from scratchBytes.
        private fun decodeName(first: Short, size: Byte, base: Short): String {
            var value = 106 - base * 8
            val length = size * 2 + 1
            val source = scratchBytes
            var position = 3 - first * 2
            val out = ByteArray(length)
            var count = 0
            // When scratchBytes is null, the starting value becomes position + length instead.
            if (source == null) {
                value = position + length
            }
            while (true) {
                position++
                out[count] = value.toByte()
                if (++count == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string has the
                    // same length as out.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source!![position]
            }
        }
    }
}

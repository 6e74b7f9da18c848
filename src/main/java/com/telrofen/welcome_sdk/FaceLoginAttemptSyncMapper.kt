/*
 * Turns a batch of pending face login attempts into one RxJava Single that syncs them in order and
 * ends with a Triple of three Ints. invoke builds the chain. The chain numbers each attempt by its
 * 1-based position and turns each numbered pair into a Completable through
 * FaceLoginAttemptCompletable. These run one after another, and then handler.dispatchSingle, given
 * a Long taken from every attempt, supplies the result. Any error in that chain switches to
 * FaceLoginAttemptFallback. Static counters in the companion are shared by all instances and every
 * helper updates them. When the main chain ends, a debug message is built by reflectively loaded
 * methods and logged.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener

import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

import java.lang.reflect.Method

import kotlin.Pair
import kotlin.Triple

import timber.log.Timber

/**
 * Builds the sync pipeline for a batch of pending face login attempts.
 */
internal class FaceLoginAttemptSyncMapper(
    private val handler: SyncFaceLoginAttemptHandler,
    private val listener: SyncFaceLoginAttemptsListener
) : (List<FaceLoginAttemptEntity>) -> SingleSource<Triple<Int, Int, Int>> {

    /**
     * Entry point used when the mapper is passed as a function. The result depends on the parity
     * of flowStateA + 109. With flowStateA still at its initial 0 the sum is 109, which is odd, so
     * the built pipeline is returned. On an even sum the pipeline is built and a
     * NullPointerException is thrown instead.
     */
    override fun invoke(pendingAttempts: List<FaceLoginAttemptEntity>): SingleSource<Triple<Int, Int, Int>> {
        val next = flowStateA + 109
        flowStateB = next % 128
        if (next % 2 == 0) {
            buildPipeline(pendingAttempts)
            throw NullPointerException()
        }
        return buildPipeline(pendingAttempts)
    }

    /**
     * The result is a cold Single: building it only assembles operators, except for the eager
     * calls noted below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildPipeline(pendingAttempts: List<FaceLoginAttemptEntity>): Single<Triple<Int, Int, Int>> {
        // Used as the count of Observable.range, so positions run from 1 to total. An empty list
        // gives an empty range, and the zipped stream emits nothing.
        val total = pendingAttempts.size
        // Every attempt is mapped eagerly, while the pipeline is built and not on subscription.
        // The resulting list of Longs is reused both for the success path and for the fallback.
        val pendingIds = pendingAttempts.map { attempt ->
            val next = flowStateA + 61
            flowStateB = next % 128
            val args = arrayOf<Any?>(attempt)
            // Only the attempt itself is passed in args. The Long returned by
            // FaceLoginAttemptEntity.dispatch becomes that attempt's entry, and the list keeps the
            // input order.
            val id = FaceLoginAttemptEntity.dispatch(args, -1426307914, 1426307917,
                System.identityHashCode(attempt)) as Long
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            flowStateB = (flowStateA + 83) % 128
            id
        }
        // FaceLoginAttemptDoOnSubscribe is treated as a one-argument function and receives the
        // Disposable when the chain is subscribed.
        val onSubscribe = FaceLoginAttemptDoOnSubscribe as Function1<Any?, Any?>
        val subscribed = Observable.fromIterable(pendingAttempts)
            .doOnSubscribe { runAction(onSubscribe, it) }
        // zipWith pairs elements strictly by arrival order. For three attempts the pairs are built
        // from (first, 1), (second, 2), (third, 3). Each pair is produced by FaceLoginAttemptZip
        // through zip and zipPair.
        val pairWithIndex = FaceLoginAttemptZip as Function2<Any?, Any?, Any?>
        val numbered = subscribed.zipWith(Observable.range(1, total),
            BiFunction<FaceLoginAttemptEntity, Int, Pair<*, *>> { attempt, position ->
                zip(pairWithIndex, attempt, position)
            })
        // One FaceLoginAttemptCompletable holds the handler, the total and the listener, and maps
        // each numbered pair to its Completable.
        val syncAttempt = FaceLoginAttemptCompletable(handler, total, listener) as Function1<Any?, Any?>
        // concatMapCompletable subscribes to the next Completable only after the previous one
        // completes, so attempts sync one at a time and the first error stops the rest.
        // handler.dispatchSingle is called now. andThen subscribes to its Single only after every
        // Completable has completed.
        val synced = numbered
            .concatMapCompletable { toCompletable(syncAttempt, it) }
            .andThen(handler.dispatchSingle(pendingIds))
            .doFinally { logDone() }
        // The fallback gets the same pendingIds list computed above, not a recomputed one.
        val fallback = FaceLoginAttemptFallback(handler, pendingIds) as Function1<Any?, Any?>
        // Any Throwable from the sync steps or from dispatchSingle is passed to the fallback,
        // whose Single then supplies the Triple.
        return synced.onErrorResumeNext { toSingle(fallback, it) }
    }

    companion object {
        /**
         * Source bytes that buildStringFromBytes reads from. initNameData sets it during class
         * initialization.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0

        // Flow counters updated on every call; their parity selects branches.
        private var shiftOffset: Int = 0
        private var shiftStep: Int = 1
        /**
         * flowStateA and flowStateB feed each other through the helpers below. Each helper adds a
         * constant to one of them, stores the sum modulo 128 in the other, and branches on the
         * sum's parity.
         */
        private var flowStateA: Int = 0
        private var flowStateB: Int = 1
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L

        /**
         * initNameData runs after nameSeed is set to 0, so nameSeed ends up as the value
         * initNameData assigns, not 0.
         */
        init {
            nameSeed = 0
            initNameData()
            shiftOffset = 0
            shiftStep = 1
            flowStateA = 0
            flowStateB = 1
            encodedChars = charArrayOf()
            decodeKey = -4723202291952305211L
        }

        /**
         * Only args is used. selector, check and seed have no effect, and every call returns the
         * Pair built by zipPair.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, check: Int, seed: Int): Any? = zipPair(args)

        /**
         * Calls fn with arg, then updates the counters and branches on the parity of flowStateA +
         * 121. An odd sum returns normally.
         */
        private fun runAction(fn: Function1<Any?, Any?>, arg: Any?) {
            val next = flowStateA + 117
            flowStateB = next % 128
            fn(arg)
            val after = flowStateA + 121
            flowStateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun zipPair(args: Array<Any?>): Pair<*, *> {
            val fn = args[0] as Function2<Any?, Any?, Any?>
            val first = args[1]
            val second = args[2]
            val next = flowStateB + 75
            flowStateA = next % 128
            val pair = fn(first, second) as Pair<*, *>
            val after = flowStateA + 111
            flowStateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return pair
        }

        /**
         * Applies fn to one numbered pair. The result has to be a CompletableSource for
         * concatMapCompletable.
         */
        private fun toCompletable(fn: Function1<Any?, Any?>, item: Any?): CompletableSource {
            val next = flowStateA + 53
            flowStateB = next % 128
            val source = fn(item) as CompletableSource
            val after = flowStateA + 29
            flowStateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return source
        }

        /**
         * The parity of flowStateB + 33 chooses between two argument sets for decodeChars. Each
         * argument is computed from Android framework calls. Either way the decoded String is
         * interned and logged with Timber at debug level.
         */
        private fun logDone() {
            val next = flowStateB + 33
            flowStateA = next % 128
            if (next % 2 != 0) {
                val seed = (16730 % TextUtils.indexOf("", ']')).toChar()
                val start = Color.green(1)
                val count = 100 shr (ViewConfiguration.getMinimumFlingVelocity() shl 118)
                val out = arrayOfNulls<Any>(1)
                decodeChars(seed, start, count, out)
                Timber.d((out[0] as String).intern())
            } else {
                val seed = (2982 - TextUtils.indexOf("", '0')).toChar()
                val start = Color.green(0)
                val count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 34
                val out = arrayOfNulls<Any>(1)
                decodeChars(seed, start, count, out)
                Timber.d((out[0] as String).intern())
            }
        }

        /**
         * Applies the fallback function to the error caught by onErrorResumeNext. It must return a
         * SingleSource of the same Triple type.
         */
        @Suppress("UNCHECKED_CAST")
        private fun toSingle(fn: Function1<Any?, Any?>, it: Any?): SingleSource<Triple<Int, Int, Int>> {
            val next = flowStateB + 9
            flowStateA = next % 128
            val source = fn(it) as SingleSource<Triple<Int, Int, Int>>
            val after = flowStateA + 21
            flowStateB = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return source
        }

        // Decodes a message from encodedChars through reflectively loaded helpers.
        private fun decodeChars(offset: Char, iteratorSeed: Int, length: Int, retValue: Array<Any?>) {
            // Any failure, including one raised inside a reflectively invoked method, is caught at
            // the end. It is rethrown as its cause when there is one, which unwraps
            // InvocationTargetException.
            try {
                val cursor = Counter()
                val decoded = LongArray(length)
                cursor.index = 0
                // Nothing in this loop changes cursor.index directly. The loop advances only
                // because the method invoked with the cursor, as both arguments, changes its
                // index.
                while (cursor.index < length) {
                    val branch = shiftOffset + 105
                    shiftStep = branch % 128
                    // Both branches do the same three steps and fill the same cache keys. They
                    // differ only in the arguments passed to loadClass, so whichever branch runs
                    // first fills the cache for both.
                    if (branch % 2 == 0) {
                        val position = cursor.index
                        val encoded = encodedChars[iteratorSeed + cursor.index]
                        // Methods are cached in ReflectionRegistry.methodCache under fixed keys.
                        // Class loading and getMethod therefore happen only on the first miss for
                        // each key.
                        var charMethod = ReflectionRegistry.methodCache[1195103109]
                        if (charMethod == null) {
                            val type = ReflectionRegistry.loadClass(KeyEvent.keyCodeFromString("") + 3108,
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                android.os.Process.getGidForName("") + 58) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            charMethod = type.getMethod(
                                buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[1195103109] = charMethod
                        }
                        // Each encoded char's code is turned into a Long. That Long is combined
                        // with the position, decodeKey and offset to give the decoded value for
                        // this slot.
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val index = cursor.index.toLong()
                        val key = decodeKey
                        var decodeMethod = ReflectionRegistry.methodCache[1595535989]
                        if (decodeMethod == null) {
                            val delay = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1618
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionRegistry.loadClass(delay,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                42 - TextUtils.getTrimmedLength("")) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            decodeMethod = type.getMethod(
                                buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[1595535989] = decodeMethod
                        }
                        decoded[position] = (decodeMethod as Method).invoke(null, charValue, index, key,
                            offset.code) as Long
                        var advanceMethod = ReflectionRegistry.methodCache[549069504]
                        if (advanceMethod == null) {
                            val type = ReflectionRegistry.loadClass(635 - View.getDefaultSize(0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 52) as Class<*>
                            val b = (nameSeed and 0xb).toByte()
                            val b1 = (b - 3).toByte()
                            advanceMethod = type.getMethod(
                                buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                                Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[549069504] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        // Same steps as the branch above, reading encodedChars from the index
                        // iteratorSeed + position.
                        val position = cursor.index
                        val encoded = encodedChars[iteratorSeed + cursor.index]
                        var charMethod = ReflectionRegistry.methodCache[1195103109]
                        if (charMethod == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionRegistry.loadClass(
                                3107 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                View.resolveSize(0, 0).toChar(),
                                56 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            charMethod = type.getMethod(
                                buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[1195103109] = charMethod
                        }
                        val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                        val index = cursor.index.toLong()
                        val key = decodeKey
                        var decodeMethod = ReflectionRegistry.methodCache[1595535989]
                        if (decodeMethod == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionRegistry.loadClass(
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 1617,
                                View.MeasureSpec.getSize(0).toChar(),
                                42 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            decodeMethod = type.getMethod(
                                buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[1595535989] = decodeMethod
                        }
                        decoded[position] = (decodeMethod as Method).invoke(null, charValue, index, key,
                            offset.code) as Long
                        var advanceMethod = ReflectionRegistry.methodCache[549069504]
                        if (advanceMethod == null) {
                            val type = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 635,
                                View.getDefaultSize(0, 0).toChar(),
                                51 - View.resolveSize(0, 0)) as Class<*>
                            val b = (nameSeed and 0xb).toByte()
                            val b1 = (b - 3).toByte()
                            advanceMethod = type.getMethod(
                                buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                                Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[549069504] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }
                // Second pass: each decoded Long is narrowed to Int and then to Char. Only the low
                // 16 bits survive.
                val chars = CharArray(length)
                cursor.index = 0
                val next = shiftStep + 61
                shiftOffset = next % 128
                while (cursor.index < length) {
                    val step = shiftStep + 91
                    shiftOffset = step % 128
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    var advanceMethod = ReflectionRegistry.methodCache[549069504]
                    if (advanceMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionRegistry.loadClass(
                            635 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            51 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val b = (nameSeed and 0xb).toByte()
                        val b1 = (b - 3).toByte()
                        advanceMethod = type.getMethod(
                            buildStringFromBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt()),
                            Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[549069504] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The String is returned through retValue[0] rather than as a return value, which
                // is what logDone reads back.
                retValue[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Wraps the function and its two arguments for dispatch. The current time is passed as
         * seed, but dispatch ignores it.
         */
        private fun zip(fn: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Pair<*, *> =
            dispatch(arrayOf(fn, first, second), -1397842514, 1397842514,
                System.currentTimeMillis().toInt()) as Pair<*, *>

        /**
         * Builds a String of salt * 3 + 1 bytes, read as ISO-8859-1. The first byte is 101 -
         * offset, plus the size when nameBytes is null. Each later byte adds the next nameBytes
         * entry, starting from index length + 5.
         */
        private fun buildStringFromBytes(offset: Int, length: Short, salt: Int): String {
            val source = nameBytes
            var sourceIndex = length + 4
            var value = 101 - offset
            val size = salt * 3 + 1
            val decoded = ByteArray(size)
            if (source == null) {
                value += size
            }
            var decodedIndex = 0
            // Writes the current value before checking the count. A size of 1 therefore returns
            // after one byte without reading nameBytes.
            while (true) {
                val nextIndex = decodedIndex + 1
                decoded[decodedIndex] = value.toByte()
                if (nextIndex == size) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                sourceIndex++
                value += source!![sourceIndex]
                decodedIndex = nextIndex
            }
        }

        /**
         * Called during class initialization, and internal so other code in the module can call it
         * too. Calling it again resets nameBytes and nameSeed.
         */
        internal fun initNameData() {
            nameBytes = byteArrayOf()
            nameSeed = 166
        }
    }
}

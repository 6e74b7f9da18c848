/*
 * For each pair of attempt and index, it fetches the liveness stats and flatMaps them through
 * SyncEntityCompletableFunction into the sync Completable. When that completes, it reports
 * progress as index out of count to the listener. The counters in the companion object are shared
 * by every instance and by all pairs, so each call's parity checks depend on the calls before it.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.listeners.SyncFaceLoginAttemptsListener
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Для пары (попытка, индекс) получает результат liveness, синхронизирует попытку
// и по завершении сообщает слушателю о прогрессе

internal class SyncPairCompletableFunction(
    private val handler: SyncFaceLoginAttemptHandler,
    private val count: Int,
    private val listener: SyncFaceLoginAttemptsListener
) : Function1<Pair<FaceLoginAttemptEntity, Int>, CompletableSource> {
    
    companion object {
        // Счётчики обфусцированного потока управления
        private var stateA = 1
        private var stateB = 0
        private fun skipAhead(amount: Int) { stateB = (amount + stateA) % 128 }
        
        /**
         * Applies SyncEntityCompletableFunction inside flatMapCompletable, so it runs once the
         * liveness result arrives, not when the chain is built.
         */
        private fun toCompletable(
            function: (SyncFaceLoginAttemptHandler.WrappedLivenessStatResult) -> CompletableSource,
            result: SyncFaceLoginAttemptHandler.WrappedLivenessStatResult
        ): CompletableSource {
            skipAhead(85)
            val source = function(result)
            stateA = (stateB + 47) % 128
            return source
        }
        
        /**
         * notifyProgress runs before the parity check, so the listener is told even when a throw
         * follows. Example: with stateA 1, skipAhead(81) gives stateB 82, which is even, so the
         * call completes. The step is then 205, which is odd, so stateA becomes 77 and nothing is
         * thrown.
         */
        private fun syncComplete(handler: SyncFaceLoginAttemptHandler, index: Int, total: Int, listener: SyncFaceLoginAttemptsListener) {
            skipAhead(81)
            val completed = stateB % 2 == 0
            SyncFaceLoginAttemptHandler.notifyProgress(index, total, listener)
            if (!completed) {
                throw NullPointerException()
            }
            val step = stateB + 123
            stateA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
    
    /**
     * Example: with stateA 1, skipAhead(19) gives stateB 20, which is even, so the normal branch
     * runs. In syncPair the step becomes 125, which is odd, so stateA becomes 125, and
     * skipAhead(13) then leaves stateB at 10.
     */
    override fun invoke(pair: Pair<FaceLoginAttemptEntity, Int>): CompletableSource {
        skipAhead(19)
        if (stateB % 2 != 0) {
            syncPair(pair)
            throw NullPointerException()
        }
        val source = syncPair(pair)
        skipAhead(13)
        return source
    }
    
    private fun syncPair(pair: Pair<FaceLoginAttemptEntity, Int>): CompletableSource {
        val (entity, index) = pair
        val function = SyncEntityCompletableFunction(handler, entity)
        
        // The first observeOn moves the completion onto the Android main thread, so the
        // doOnComplete progress callback runs there. The second observeOn hands any later
        // downstream work back to the io scheduler.
        val completable = SyncFaceLoginAttemptHandler.getLivenessStat(handler, entity)
            .flatMapCompletable { toCompletable(function, it) }
            .observeOn(AndroidSchedulers.mainThread())
        val source = completable
            .doOnComplete { syncComplete(handler, index, count, listener) }
            .observeOn(Schedulers.io())
        val step = stateB + 105
        stateA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }
}

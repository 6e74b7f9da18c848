/*
 * Maps a wrapped liveness result to the Completable that syncs one stored attempt. It does this by
 * passing the handler, the result and the entity captured at construction to
 * SyncFaceLoginAttemptHandler.syncAttempt. The companion counters are shared by all instances, and
 * their parity decides whether syncResult throws.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import io.reactivex.CompletableSource

internal class SyncEntityCompletableFunction(
    private val handler: SyncFaceLoginAttemptHandler,
    private val entity: FaceLoginAttemptEntity
) : Function1<SyncFaceLoginAttemptHandler.WrappedLivenessStatResult, CompletableSource> {
    
    override fun invoke(result: SyncFaceLoginAttemptHandler.WrappedLivenessStatResult): CompletableSource {
        skipAhead(43)
        val source = syncResult(result)
        stateA = (stateB + 49) % 128
        return source
    }
    
    /**
     * Example: with stateA 1, skipAhead(99) sets stateB to 100, so the step is 193. That is odd,
     * so the source from syncAttempt is returned unchanged.
     */
    private fun syncResult(result: SyncFaceLoginAttemptHandler.WrappedLivenessStatResult): CompletableSource {
        skipAhead(99)
        val source = SyncFaceLoginAttemptHandler.syncAttempt(handler, result, entity)
        val step = stateB + 93
        stateA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }
    
    companion object {
        // Счётчики обфусцированного потока управления
        private var stateA = 1
        private var stateB = 0
        private fun skipAhead(amount: Int) { stateB = (amount + stateA) % 128 }
    }
}

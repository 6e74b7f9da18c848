/*
 * Builds the final failure for the sync error path. It ignores the attempts themselves and wraps
 * the original error together with entities.size, so an empty list gives a count of 0. The Single
 * never emits a success value.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncErrorWrapper
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SyncErrorSingleFunction(
    private val error: Throwable
) : Function1<List<FaceLoginAttemptEntity>, SingleSource<out Triple<Int, Int, Int>>> {
    
    override fun invoke(entities: List<FaceLoginAttemptEntity>): SingleSource<Triple<Int, Int, Int>> {
        skipAhead(101)
        val source: SingleSource<Triple<Int, Int, Int>> =
            Single.error(FaceLoginAttemptSyncErrorWrapper(error, entities.size))
        // stateA is never changed in this class, so each skipAhead sets stateB to amount + 1. That
        // gives 52 here and 84 below, both even, so neither throw is reached.
        skipAhead(51)
        if (stateB % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        skipAhead(83)
        if (stateB % 2 != 0) {
            throw NullPointerException()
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

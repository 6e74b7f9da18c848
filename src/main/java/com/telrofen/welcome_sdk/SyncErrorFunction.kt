/*
 * Turns a failure into a second lookup. Given any Throwable, it queries the attempts among ids
 * with the three listed statuses and flatMaps that list through SyncErrorSingleFunction. The
 * caller therefore gets a Single that always ends in error. The companion counters are shared by
 * all instances and decide whether invoke throws.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity
import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptSyncStatus
import io.reactivex.SingleSource

// Принимает Throwable, выбирает попытки с тремя статусами по списку id
// и возвращает Single с ошибкой FaceLoginAttemptSyncErrorWrapper, содержащей их количество

internal class SyncErrorFunction(
    private val handler: SyncFaceLoginAttemptHandler,
    private val ids: List<Long>
) : Function1<Throwable, SingleSource<out Triple<Int, Int, Int>>> {
    
    companion object {
        // Счётчики обфусцированного потока управления
        private var stateA = 1
        private var stateB = 0
        private fun skipAhead(amount: Int) { stateB = (amount + stateA) % 128 }
        
        /**
         * toSingle only applies the function to the list. Because it runs inside flatMap, it
         * executes when the Single is subscribed, not while invoke builds it.
         */
        private fun toSingle(
            function: (List<FaceLoginAttemptEntity>) -> SingleSource<out Triple<Int, Int, Int>>,
            entities: List<FaceLoginAttemptEntity>
        ): SingleSource<out Triple<Int, Int, Int>> {
            skipAhead(23)
            val source = function(entities)
            stateA = (stateB + 83) % 128
            return source
        }
    }
    
    override fun invoke(error: Throwable): SingleSource<out Triple<Int, Int, Int>> {
        // Both parity checks use values computed before subscription. With stateB 0 the step is 35
        // and next is 81, both odd, so the built source is returned. stateB only changes later,
        // when toSingle runs on subscription.
        val step = stateB + 35
        stateA = step % 128
        
        val statuses: List<FaceLoginAttemptSyncStatus> = listOf(FaceLoginAttemptSyncStatus.PENDING, FaceLoginAttemptSyncStatus.IN_PROGRESS, FaceLoginAttemptSyncStatus.FAILED)
        // The wrapped function keeps the incoming error, so the final failure still carries the
        // original cause next to the attempt count.
        val function = SyncErrorSingleFunction(error)
        
        val source = SyncFaceLoginAttemptHandler.getAttemptsByStatus(handler, statuses, ids)
            .flatMap { toSingle(function, it) }
        val next = stateB + 81
        stateA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }
}

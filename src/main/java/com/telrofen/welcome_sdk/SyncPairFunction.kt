/*
 * Pairs an attempt with its index, as a Function2 shared through instance. The counters apiA and
 * apiB live in the companion object. apiA is only ever read, so it stays 0, and every step is a
 * fixed odd number. That means the throw branches are not taken.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.FaceLoginAttemptEntity

// Простая функция которая создает Pair<FaceLoginAttemptEntity, Int>

internal class SyncPairFunction : Function2<FaceLoginAttemptEntity, Int, Pair<FaceLoginAttemptEntity, Int>> {
    companion object {
        val instance = SyncPairFunction()
        
        // Счётчики обфусцированного потока управления
        private var apiA = 0
        private var apiB = 1
        
        /**
         * Runs once on first companion access. With apiA 0 the step is 65, which is odd, so class
         * setup finishes without throwing.
         */
        init {
            val step = apiA + 65
            apiB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
    
    /**
     * Example: with apiA 0, the steps here are 83 and 97, and 109 inside apiPair. All are odd, so
     * the pair from apiPair is returned with the entity first and the index second.
     */
    override fun invoke(entity: FaceLoginAttemptEntity, index: Int): Pair<FaceLoginAttemptEntity, Int> {
        apiB = (apiA + 83) % 128
        val pair = apiPair(entity, index)
        val step = apiA + 97
        apiB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return pair
    }
    
    private fun apiPair(entity: FaceLoginAttemptEntity, index: Int): Pair<FaceLoginAttemptEntity, Int> {
        val pair = entity to index
        val step = apiA + 109
        apiB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return pair
    }
}

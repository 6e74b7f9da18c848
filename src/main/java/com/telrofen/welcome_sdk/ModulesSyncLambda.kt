/*
 * Syncs a list of flow modules one at a time, ordered by flowIndex, and completes after the last
 * one finishes.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource
import io.reactivex.Observable

internal class ModulesSyncLambda(
    private val handler: SyncDelayedOnboardingHandler
) : (List<FlowModulesEntity>) -> CompletableSource {

    override fun invoke(modules: List<FlowModulesEntity>): CompletableSource {
        val i = 2 % 2
        val entryStep = counterB + 33
        counterA = entryStep % 128
        val entryParity = entryStep % 2
        // sortedBy is stable, so modules with equal flowIndex keep their input order; an empty
        // list gives a Completable that completes at once.
        val sortedModules = modules.sortedBy { it.flowIndex() }
        val source = Observable.fromIterable(sortedModules)
            .concatMapCompletable { module ->
                val mapStep = counterB + 93
                counterA = mapStep % 128
                if (mapStep % 2 != 0) {
                    handler.syncModule(module)
                    throw NullPointerException()
                }
                // concatMapCompletable calls syncModule for the next module only after the
                // previous one completes, and the first error stops the remaining modules.
                handler.syncModule(module)
            }
        val exitStep = counterA + 39
        counterB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        if (entryParity != 0) {
            val trap = 72 / 0
        }
        return source
    }

    companion object {
        // Parity counters shared by all instances; the guarded branches never fire.
        private var counterA = 0
        private var counterB = 1
    }
}

/*
 * Syncs the modules of one flow config: it asks the handler for that config's modules and passes
 * each emitted module list to ModulesSyncLambda, merging the resulting completables into one. The
 * handler is shared by both steps. The companion counters are static, so all instances update the
 * same values.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.CompletableSource

internal class FlowConfigSyncLambda(
    private val handler: SyncDelayedOnboardingHandler
) : (FlowConfigEntity) -> CompletableSource {

    override fun invoke(config: FlowConfigEntity): CompletableSource {
        val i = 2 % 2
        val entryStep = counterA + 3
        counterB = entryStep % 128
        val entryParity = entryStep % 2
        // fetchModules is called immediately with the config's config() value; an error from the
        // stream it returns ends the returned Completable.
        val modules = SyncDelayedOnboardingHandler.fetchModules(handler, config.config())
        val modulesSync = ModulesSyncLambda(handler)
        val source = modules.flatMapCompletable { flowModules ->
            val mapStep = counterA + 107
            counterB = mapStep % 128
            val result: CompletableSource
            if (mapStep % 2 != 0) {
                result = modulesSync(flowModules)
                val trap = 42 / 0
            } else {
                result = modulesSync(flowModules)
            }
            val mapExitStep = counterA + 51
            counterB = mapExitStep % 128
            val mapExitParity = mapExitStep % 2
            result
        }
        val exitStep = counterB + 111
        counterA = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 85 / 0
        }
        val returnStep = counterA + 107
        counterB = returnStep % 128
        val returnParity = returnStep % 2
        return source
    }

    companion object {
        // Parity counters shared by all instances; the guarded branches never fire.
        private var counterA = 1
        private var counterB = 0
    }
}

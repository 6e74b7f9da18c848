package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

fun ResponseFlowConfiguration.finishGptConfigValue(): String? {
    val iterator = this.modules().iterator()
    var element: Any?
    while (true) {
        if (!iterator.hasNext()) {
            element = null
            break
        }
        val arguments = arrayOfNulls<Any>(1)
        element = iterator.next()
        val module = element as Module
        arguments[0] = module
        if ((Module.dispatchName(arguments, 1937432344, -1937432344, System.identityHashCode(module)) as String?) ==
            Modules.FINISH_GPT.name
        ) {
            break
        }
    }
    val optModule = element as Module?
    if (optModule != null) {
        val optConfiguration = optModule.configuration
        return (optConfiguration as ModuleConfiguration.FinishGPTConfiguration).value
    }
    return null
}

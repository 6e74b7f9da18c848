/*
 * Models the flow configuration sent by the server, and adds a lookup that returns the company
 * name from the FINISH_GPT module.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

/**
 * The flow configuration the server sends: its modules, each with its settings.
 */
class ResponseFlowConfiguration(
    val modules: List<Module>,
    val isAgeAssuranceEnabled: Boolean = false
)

/**
 * Scans the modules in order and stops at the first whose keyName equals Modules.FINISH_GPT.name;
 * it returns null when no module matches.
 */
fun ResponseFlowConfiguration.finishGptConfigValue(): String? {
    val iterator = this.modules.iterator()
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
        if (module.keyName() ==
            Modules.FINISH_GPT.name
        ) {
            break
        }
    }
    val optModule = element as Module?
    if (optModule != null) {
        val optConfiguration = optModule.getConfiguration()
        // Throws ClassCastException if the matching module's configuration is not a
        // FinishGPTConfiguration.
        return (optConfiguration as ModuleConfiguration.FinishGPTConfiguration).getFinishgptCompanyName()
    }
    return null
}

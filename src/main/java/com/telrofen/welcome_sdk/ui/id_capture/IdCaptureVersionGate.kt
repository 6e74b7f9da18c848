package com.telrofen.welcome_sdk.ui.id_capture

/**
 * Tells whether the flow runs the second version of the ID capture screens. Those screens come in
 * an optional module that this SDK does not carry (IdCaptureModuleProvider binds nothing), so the
 * first version runs.
 */
object IdCaptureVersionGate {
    @JvmStatic
    fun useV2(): Boolean = false
}

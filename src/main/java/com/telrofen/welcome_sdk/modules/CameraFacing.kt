package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

class CameraFacing : BaseModule(Modules.EMAIL) {

    companion object {
        private var phase = 0

        private var step = 1
    }

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        2 % 2
        val i = phase + 119
        step = i % 128
        if (i % 2 == 0) {
            super.verifyAddAndProcessDataNotAfterApprove(modules)
            17 / 0
        } else {
            super.verifyAddAndProcessDataNotAfterApprove(modules)
        }
        val j = step + 103
        phase = j % 128
        j % 2
    }
}

/*
 * Carries the email module's OTP verification flag, fixed when Builder.build calls the private
 * constructor. verifyConfiguration checks this module against the flow's module list through the
 * base class.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

class Email private constructor(private val otpVerificationEnabled: Boolean) : BaseModule(Modules.EMAIL) {

    fun isOtpVerificationEnabled(): Boolean = otpVerificationEnabled

    class Builder {
        private var otpVerificationEnabled = false

        /**
         * A null argument is read as false, so the flag is on only for an explicit true.
         */
        fun setOtpVerificationEnabled(otpVerificationEnabled: Boolean?): Builder {
            this.otpVerificationEnabled = otpVerificationEnabled == true
            return this
        }

        fun build(): Email = Email(otpVerificationEnabled)
    }

    companion object {
        private var phase = 0

        private var step = 1
    }

    /**
     * Both branches pass the unchanged list to the base-class check, which may throw
     * ModuleConfigurationException.
     */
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

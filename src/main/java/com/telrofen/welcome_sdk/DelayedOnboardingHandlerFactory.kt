/*
 * Returns a newly constructed DelayedOnboardingHandler on every invocation, acting as a () ->
 * DelayedOnboardingHandler factory.
 */
package com.telrofen.welcome_sdk

internal object DelayedOnboardingHandlerFactory : () -> DelayedOnboardingHandler {
    override fun invoke(): DelayedOnboardingHandler {
        return createHandler()
    }

    private fun createHandler(): DelayedOnboardingHandler {
        return DelayedOnboardingHandler()
    }
}

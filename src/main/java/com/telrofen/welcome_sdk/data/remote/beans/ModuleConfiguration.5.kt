package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Subtypes can only be declared in this module and package, so a `when` over a ModuleConfiguration
 * can be exhaustive without an else branch. Adding a subtype makes such a `when` fail to compile
 * until it is handled.
 */
sealed class ModuleConfiguration {
    /**
     * Private properties still take part in equals, hashCode, toString and copy, even though
     * callers cannot read them.
     */
    data class SelfieConfiguration(
        val showTutorial: Boolean,
        private val showPreview: Boolean,
        val assistedOnboarding: Boolean,
        val enableFaceRecording: Boolean,
        val autoCaptureTimeout: Int,
        val captureAttempts: Int,
        private val livenessEnabled: Boolean,
        val validateClosedEyes: Boolean,
        val validateLenses: Boolean,
        val validateFaceMask: Boolean,
        val validateBrightness: Boolean,
        val validateHeadCover: Boolean,
        private val allowManualReview: Boolean,
        private val ageAssurance: Boolean,
        val deepsightLiveness: DeepsightLiveness?,
    ) : ModuleConfiguration()

    data class VideoConferenceConfiguration(
        val enableConferenceOtp: Boolean,
    ) : ModuleConfiguration()

    data class VideoOnboardingConfiguration(
        val useAsSelfie: Boolean,
        val showTutorials: Boolean,
        private val authorizationScreen: Boolean,
        private val companyName: String,
        val checkLiveness: Boolean,
        val checkIdScan: Boolean,
        val checkDocumentScan: Boolean,
        val compareIdEnabled: Boolean,
        val compareOcrEnabled: Boolean,
        val compareBackIdEnabled: Boolean,
        val compareBackOcrEnabled: Boolean,
        val checkVoiceConsent: Boolean,
        val voiceConsentQuestions: Int,
        val maxVideoLength: Int,
    ) : ModuleConfiguration()

    data class UserConsentConfiguration(
        val title: String,
        val text: String,
    ) : ModuleConfiguration()
}

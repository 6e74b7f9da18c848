package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Flat holder of one workflow module's settings; every field is private and read only by equals
 * here.
 */
class WorkflowModuleConfiguration(
    private val apiManager: Boolean,
    private val values: String?,
    private val buildConfig: String?,
    private val cameraFacing: String?,
    private val consentType: MachineLearningConsent.ConsentType?,
    private val maskThreshold: Boolean,
    private val spoofThreshold: Boolean,
    private val commonConfig: Boolean,
    private val recognitionThreshold: Boolean,
    private val idBlurThreshold: Boolean,
    private val idGlareThreshold: Int,
    private val showCloseButtonMode: Int,
    private val localizationLanguageCode: Int,
    private val exitConfirmationRank: IdRank?,
    private val themeConfig: Boolean,
    private val spoofThresholdAlt: Boolean,
    private val recognitionThresholdAlt: Boolean,
    private val showDelayedIntroScreen: Boolean,
    private val themeConfiguration: Boolean,
    private val showCloseButtonAlt: Boolean,
    private val localizationLanguageAlt: Boolean,
    private val showExitConfirmationAlt: Int,
    private val idBlurThresholdAlt: Int,
    private val idGlareThresholdAlt: Boolean,
    private val themeConfigAlt: Boolean,
    private val recognitionThresholdRelease2: Boolean,
    private val showDelayedIntroScreenAlt: Boolean,
    private val themeConfigurationAlt: DeepsightLiveness?,
    private val commonConfigBuilder: FaceMatch.MatchType?,
    private val setSpoofThresholdRelease: Boolean,
    private val setIdGlareThresholdRelease: Boolean,
    private val getIdGlareThresholdRelease: Boolean,
    private val getSpoofThresholdRelease: Boolean,
    private val setRecognitionThresholdRelease: Boolean,
    private val getIdBlurThresholdRelease: Boolean,
    private val setShowCloseButtonRelease: Boolean,
    private val getShowExitConfirmationRelease: Int,
    private val setIdBlurThresholdRelease: Boolean,
    private val getShowCloseButtonRelease: Boolean,
    private val getThemeConfigurationRelease: Boolean,
    private val setShowExitConfirmationRelease: Boolean,
    private val setThemeConfigurationRelease: Boolean,
    private val getLocalizationLanguageRelease: Boolean,
    private val setLocalizationLanguageRelease: Boolean,
    private val getShowDelayedIntroScreenRelease: Boolean,
    private val setShowDelayedIntroScreenRelease: EKYC.DataInputSource?,
    private val setRecognitionThreshold: Boolean,
    private val setThemeConfigRelease: EKYC.DataInputSource?,
    private val getThemeConfigRelease: Boolean,
    private val setIdBlurThreshold: EKYC.DataInputSource?,
    private val setShowCloseButton: Boolean,
    private val setSpoofThreshold: EKYC.DataInputSource?,
    private val setIdGlareThreshold: Boolean,
    private val setMaskThreshold: EKYC.DataInputSource?,
    private val setShowDelayedIntroScreen: Boolean,
    private val setThemeConfig: EKYC.DataInputSource?,
    private val setThemeConfiguration: Boolean,
    private val setLocalizationLanguage: EKYC.DataInputSource?,
    private val setShowExitConfirmation: Boolean,
    private val from: Boolean,
    private val handlerCompanion: Boolean,
    private val build: Boolean,
    private val commonConfigBuilderCompanion: Boolean,
    private val handler: Boolean,
    private val combinedConsentScreens: List<DynamicForms.Screen>?
) {

    companion object {
        // Stepped on some mismatch branches of equals; two of those branches return by their parity.
        private var documentScanCounter = 0
        private var companionInstanceCounter = 0
    }

    // Fields are compared in declaration order and the first mismatch ends the check, so only
    // fields before it are ever read, and a change to field order changes which counter branch
    // runs.
    override fun equals(other: Any?): Boolean {
        // The same instance matches at once, and no counter is touched.
        if (this === other) {
            return true
        }
        // Subclass instances pass this check too, since the class test is "is" rather than an
        // exact class match.
        if (other !is WorkflowModuleConfiguration) {
            return false
        }
        if (this.apiManager != other.apiManager) {
            return false
        }
        // String fields compare by content; null matches only null.
        if (this.values != other.values) {
            return false
        }
        if (this.buildConfig != other.buildConfig) {
            return false
        }
        if (this.cameraFacing != other.cameraFacing) {
            return false
        }
        // Compared by reference: a match needs the same instance or both null, never two distinct
        // but equal objects.
        if (this.consentType !== other.consentType) {
            return false
        }
        if (this.maskThreshold != other.maskThreshold) {
            return false
        }
        if (this.spoofThreshold != other.spoofThreshold) {
            // Worked numbers: with companionInstanceCounter at 0, next is 103 and
            // documentScanCounter becomes 103; with it at 30, next is 133 and the stored value
            // wraps to 5.
            val next = companionInstanceCounter + 103
            // The modulo keeps the stored counter within 0..127, since next is never negative
            // here.
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.commonConfig != other.commonConfig) {
            return false
        }
        if (this.recognitionThreshold != other.recognitionThreshold) {
            return false
        }
        if (this.idBlurThreshold != other.idBlurThreshold) {
            return false
        }
        // Int settings compare by value, so no boxing or identity question arises.
        if (this.idGlareThreshold != other.idGlareThreshold) {
            return false
        }
        if (this.showCloseButtonMode != other.showCloseButtonMode) {
            val next = companionInstanceCounter + 87
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.localizationLanguageCode != other.localizationLanguageCode) {
            return false
        }
        // Reference comparison again; an equal but separate IdRank makes the two configurations
        // differ.
        if (this.exitConfirmationRank !== other.exitConfirmationRank) {
            return false
        }
        if (this.themeConfig != other.themeConfig) {
            return false
        }
        if (this.spoofThresholdAlt != other.spoofThresholdAlt) {
            return false
        }
        if (this.recognitionThresholdAlt != other.recognitionThresholdAlt) {
            return false
        }
        if (this.showDelayedIntroScreen != other.showDelayedIntroScreen) {
            val next = documentScanCounter + 113
            companionInstanceCounter = next % 128
            return next % 2 == 0
        }
        if (this.themeConfiguration != other.themeConfiguration) {
            val next = documentScanCounter + 101
            companionInstanceCounter = next % 128
            return next % 2 == 0
        }
        if (this.showCloseButtonAlt != other.showCloseButtonAlt) {
            return false
        }
        if (this.localizationLanguageAlt != other.localizationLanguageAlt) {
            return false
        }
        if (this.showExitConfirmationAlt != other.showExitConfirmationAlt) {
            return false
        }
        if (this.idBlurThresholdAlt != other.idBlurThresholdAlt) {
            return false
        }
        if (this.idGlareThresholdAlt != other.idGlareThresholdAlt) {
            return false
        }
        if (this.themeConfigAlt != other.themeConfigAlt) {
            return false
        }
        if (this.recognitionThresholdRelease2 != other.recognitionThresholdRelease2) {
            return false
        }
        if (this.showDelayedIntroScreenAlt != other.showDelayedIntroScreenAlt) {
            return false
        }
        // DeepsightLiveness is compared by reference, like the other nullable object fields.
        if (this.themeConfigurationAlt !== other.themeConfigurationAlt) {
            return false
        }
        // Each counter branch reads one counter and writes the other, so the two values feed each
        // other across calls.
        if (this.commonConfigBuilder !== other.commonConfigBuilder) {
            // Worked numbers: with documentScanCounter at 100, next is 159 and
            // companionInstanceCounter becomes 31.
            val next = documentScanCounter + 59
            companionInstanceCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.setSpoofThresholdRelease != other.setSpoofThresholdRelease) {
            return false
        }
        if (this.setIdGlareThresholdRelease != other.setIdGlareThresholdRelease) {
            return false
        }
        if (this.getIdGlareThresholdRelease != other.getIdGlareThresholdRelease) {
            return false
        }
        if (this.getSpoofThresholdRelease != other.getSpoofThresholdRelease) {
            return false
        }
        if (this.setRecognitionThresholdRelease != other.setRecognitionThresholdRelease) {
            return false
        }
        if (this.getIdBlurThresholdRelease != other.getIdBlurThresholdRelease) {
            return false
        }
        if (this.setShowCloseButtonRelease != other.setShowCloseButtonRelease) {
            return false
        }
        if (this.getShowExitConfirmationRelease != other.getShowExitConfirmationRelease) {
            return false
        }
        if (this.setIdBlurThresholdRelease != other.setIdBlurThresholdRelease) {
            val next = companionInstanceCounter + 109
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.getShowCloseButtonRelease != other.getShowCloseButtonRelease) {
            return false
        }
        if (this.getThemeConfigurationRelease != other.getThemeConfigurationRelease) {
            return false
        }
        if (this.setShowExitConfirmationRelease != other.setShowExitConfirmationRelease) {
            val next = companionInstanceCounter + 15
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.setThemeConfigurationRelease != other.setThemeConfigurationRelease) {
            val next = documentScanCounter + 13
            companionInstanceCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.getLocalizationLanguageRelease != other.getLocalizationLanguageRelease) {
            return false
        }
        if (this.setLocalizationLanguageRelease != other.setLocalizationLanguageRelease) {
            return false
        }
        if (this.getShowDelayedIntroScreenRelease != other.getShowDelayedIntroScreenRelease) {
            val next = documentScanCounter + 3
            companionInstanceCounter = next % 128
            val parity = next % 2
            return false
        }
        // The EKYC.DataInputSource fields from here on are all compared by reference, one after
        // another.
        if (this.setShowDelayedIntroScreenRelease !== other.setShowDelayedIntroScreenRelease) {
            return false
        }
        if (this.setRecognitionThreshold != other.setRecognitionThreshold) {
            return false
        }
        if (this.setThemeConfigRelease !== other.setThemeConfigRelease) {
            return false
        }
        if (this.getThemeConfigRelease != other.getThemeConfigRelease) {
            return false
        }
        if (this.setIdBlurThreshold !== other.setIdBlurThreshold) {
            return false
        }
        if (this.setShowCloseButton != other.setShowCloseButton) {
            return false
        }
        if (this.setSpoofThreshold !== other.setSpoofThreshold) {
            return false
        }
        if (this.setIdGlareThreshold != other.setIdGlareThreshold) {
            return false
        }
        if (this.setMaskThreshold !== other.setMaskThreshold) {
            return false
        }
        if (this.setShowDelayedIntroScreen != other.setShowDelayedIntroScreen) {
            return false
        }
        if (this.setThemeConfig !== other.setThemeConfig) {
            return false
        }
        if (this.setThemeConfiguration != other.setThemeConfiguration) {
            return false
        }
        if (this.setLocalizationLanguage !== other.setLocalizationLanguage) {
            return false
        }
        if (this.setShowExitConfirmation != other.setShowExitConfirmation) {
            return false
        }
        // These trailing Boolean flags need every earlier field to match before they are ever
        // checked.
        if (this.from != other.from) {
            return false
        }
        if (this.handlerCompanion != other.handlerCompanion) {
            return false
        }
        if (this.build != other.build) {
            return false
        }
        if (this.commonConfigBuilderCompanion != other.commonConfigBuilderCompanion) {
            return false
        }
        if (this.handler != other.handler) {
            return false
        }
        // List comparison is element by element and order matters; two empty lists match, while an
        // empty list and null do not.
        if (this.combinedConsentScreens != other.combinedConsentScreens) {
            // Worked numbers: with companionInstanceCounter at 70, next is 131 and
            // documentScanCounter becomes 3.
            val next = companionInstanceCounter + 61
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        // Reached only when no field check has returned, so every field matched.
        return true
    }
}

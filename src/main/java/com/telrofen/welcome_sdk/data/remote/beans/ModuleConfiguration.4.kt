package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Sealed, so every configuration kind is declared in this file and a `when` over it needs no else
 * branch. None of these classes override equals, so two instances with the same settings still
 * compare unequal.
 */
public sealed class ModuleConfiguration {
/**
 * Singleton for a module that carries no settings, so every use shares one instance and compares
 * equal to itself.
 */
public object EmptyConfiguration : ModuleConfiguration()
public object IdConfiguration : ModuleConfiguration()
public class IdCaptureConfiguration : ModuleConfiguration {
    private val showTutorial: Boolean
    private val enableId: Boolean
    private val enablePassport: Boolean
    private val barcodeClassification: Boolean
    private val secondId: Boolean
    private val thirdId: Boolean
    private val allowManualReview: Boolean
    private val autoCaptureTimeout: Int
    private val deviceIdleTimeout: Int
    private val captureAttempts: Int
    private val enableIdRecording: Boolean
    private val enableAgeAssuranceUX: Boolean
    private val showDocumentChooserScreen: Boolean

    /**
     * Arguments are positional and most are adjacent Booleans, so swapping two at a call site
     * still compiles; named arguments keep them aligned. Every field is read-only once this
     * constructor has run.
     */
    public constructor(showTutorial: Boolean, enableId: Boolean, enablePassport: Boolean, barcodeClassification: Boolean, secondId: Boolean, thirdId: Boolean, allowManualReview: Boolean, autoCaptureTimeout: Int, deviceIdleTimeout: Int, captureAttempts: Int, enableIdRecording: Boolean, enableAgeAssuranceUX: Boolean, showDocumentChooserScreen: Boolean) : super() {
        this.showTutorial = showTutorial
        this.enableId = enableId
        this.enablePassport = enablePassport
        this.barcodeClassification = barcodeClassification
        this.secondId = secondId
        this.thirdId = thirdId
        this.allowManualReview = allowManualReview
        this.autoCaptureTimeout = autoCaptureTimeout
        this.deviceIdleTimeout = deviceIdleTimeout
        this.captureAttempts = captureAttempts
        this.enableIdRecording = enableIdRecording
        this.enableAgeAssuranceUX = enableAgeAssuranceUX
        this.showDocumentChooserScreen = showDocumentChooserScreen
    }
    public fun getSecondId(): Boolean { return secondId }
    public fun getAutoCaptureTimeout(): Int { return autoCaptureTimeout }
    public fun getDeviceIdleTimeout(): Int { return deviceIdleTimeout }
    public fun getCaptureAttempts(): Int { return captureAttempts }
    public fun getEnableIdRecording(): Boolean { return enableIdRecording }
    public fun getShowDocumentChooserScreen(): Boolean { return showDocumentChooserScreen }
    /**
     * Returns null both when both flags are set and when neither is, so the result alone cannot
     * tell those two cases apart. For example, enableId = true with enablePassport = false gives
     * ID, while false with false gives null.
     */
    public fun getIdType(): IdScan.IdType? {
        // A single document type only when exactly one of ID and passport is enabled
        if (enableId && enablePassport) {
            return null
        }
        if (enableId) {
            return IdScan.IdType.ID
        }
        // Reached only with enableId false, so the passport flag alone decides between PASSPORT
        // and null.
        if (!enablePassport) {
            return null
        }
        return IdScan.IdType.PASSPORT
    }
    public fun getShowTutorial(): Boolean { return showTutorial }

}
public class EmailConfiguration : ModuleConfiguration {
    private val otpVerification: Boolean
    private val otpExpirationInMinutes: Int

    /**
     * The expiry is stored as given, with no check for zero or negative values.
     */
    public constructor(otpVerification: Boolean, otpExpirationInMinutes: Int) : super() {
        this.otpVerification = otpVerification
        this.otpExpirationInMinutes = otpExpirationInMinutes
    }
    public fun isOtpVerification(): Boolean { return otpVerification }

}
public class PhoneConfiguration : ModuleConfiguration {
    private val otpVerification: Boolean

    public constructor(otpVerification: Boolean) : super() {
        this.otpVerification = otpVerification
    }
    public fun isOtpVerification(): Boolean { return otpVerification }

}
public class FinishGPTConfiguration : ModuleConfiguration {
    private val finishgptCompanyName: String

    public constructor(finishgptCompanyName: String) : super() {
        this.finishgptCompanyName = finishgptCompanyName
    }
    public fun getFinishgptCompanyName(): String { return finishgptCompanyName }

}
public class IdInfoConfiguration : ModuleConfiguration {
    private val editableOcr: Boolean

    public constructor(editableOcr: Boolean) : super() {
        this.editableOcr = editableOcr
    }
    public fun isEditableOcr(): Boolean { return editableOcr }

}
public class FaceMatchConfiguration : ModuleConfiguration {
    private val matchingType: FaceMatch.MatchType
    private val enableFaceMatchAnimation: Boolean
    private val idRank: IdRank

    public constructor(matchingType: FaceMatch.MatchType, enableFaceMatchAnimation: Boolean, idRank: IdRank) : super() {
        this.matchingType = matchingType
        this.enableFaceMatchAnimation = enableFaceMatchAnimation
        this.idRank = idRank
    }
    public fun getMatchingType(): FaceMatch.MatchType { return matchingType }
    public fun isFaceMatchAnimationEnabled(): Boolean { return enableFaceMatchAnimation }

}
public class NfcConfiguration : ModuleConfiguration {
    private val nfcAvailability: Boolean
    private val nfcValidation: Boolean
    private val showInitialDataConfirmationScreen: Boolean

    public constructor(nfcAvailability: Boolean, nfcValidation: Boolean, showInitialDataConfirmationScreen: Boolean) : super() {
        this.nfcAvailability = nfcAvailability
        this.nfcValidation = nfcValidation
        this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen
    }
    public fun isNfcAvailable(): Boolean { return nfcAvailability }
    public fun isNfcValidation(): Boolean { return nfcValidation }
    public fun isShowInitialDataConfirmationScreen(): Boolean { return showInitialDataConfirmationScreen }

}
public class GovtValidationConfiguration : ModuleConfiguration {
    private val failUnsupportedId: Boolean
    private val backgroundExecution: Boolean

    public constructor(failUnsupportedId: Boolean, backgroundExecution: Boolean) : super() {
        this.failUnsupportedId = failUnsupportedId
        this.backgroundExecution = backgroundExecution
    }
    public fun isBackgroundExecution(): Boolean { return backgroundExecution }

}
public class MachineLearningConsentConfiguration : ModuleConfiguration {
    private val consentType: MachineLearningConsent.ConsentType

    public constructor(consentType: MachineLearningConsent.ConsentType) : super() {
        this.consentType = consentType
    }
    public fun getConsentType(): MachineLearningConsent.ConsentType { return consentType }

}
public class IncodeWatchListConfiguration protected constructor(): ModuleConfiguration() { }
}

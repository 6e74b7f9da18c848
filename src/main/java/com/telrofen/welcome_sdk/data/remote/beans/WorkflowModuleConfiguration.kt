/*
 * Holds one fixed set of workflow module settings, covering consent, ID capture, selfie, face
 * match, video selfie, eKYB and eKYC checks, NFC, document handling and dynamic form screens, all
 * passed in through a single constructor. Public vals are read directly. The other values are read
 * through accessor methods and dispatch-backed properties, and most of these also step counters
 * that live in the companion object and are shared by every instance. The parity of those counters
 * picks a branch in each accessor, and some branches throw, so earlier calls on any instance
 * affect what a later call does. equals compares fields in a fixed order, and hashCode mixes five
 * of them. The companion also holds lookup tables and routines that rebuild strings character by
 * character through static methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ReflectionState
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method
import java.nio.ByteBuffer


/**
 * The constructor-set fields are vals, which Kotlin never lets a method reassign, so an instance
 * always reports the settings it was built with.
 */
class WorkflowModuleConfiguration {

    /**
     * Read only through readOtpVerification, which dispatch runs for case 3, so outside code
     * reaches it through apiManager.
     */
    private val otpVerification: Boolean

    /**
     * Returned by getCombinedConsents, and the first value that hashCode mixes in.
     */
    private val combinedConsents: String

    private val consentTitle: String

    /**
     * Returned by readConsentText, the dispatch fallback for any selector sum outside 1 to 10, and
     * also mixed into hashCode.
     */
    private val consentText: String

    /**
     * Returned by getMlConsentType, and each call of that method also moves both primaryCounter
     * and secondaryCounter.
     */
    private val mlConsentType: MachineLearningConsent.ConsentType

    private val idShowTutorial: Boolean

    /**
     * Private, so outside code sees it only through commonConfig, whose two selectors add up to
     * dispatch case 10.
     */
    private val enabledId: Boolean

    /**
     * Mixed into hashCode through Boolean.hashCode, which gives 1231 for true and 1237 for false.
     */
    val enablePassport: Boolean

    private val secondId: Boolean

    private val thirdId: Boolean

    /**
     * Mixed into hashCode after the two consent strings and enablePassport.
     */
    val idAutoCaptureTimeout: Int

    /**
     * The last value that hashCode mixes in.
     */
    val idDetectionTimeout: Int

    /**
     * Reached through idGlareThreshold, whose selectors add up to dispatch case 6.
     */
    private val idCaptureAttempts: Int

    /**
     * May be null. Dispatch case 7 returns it through idBlurThreshold, whose cast to IdRank?
     * accepts null.
     */
    private val idRank: IdRank?

    val idStreamFramesEnabled: Boolean

    private val idAgeAssuranceUXEnabled: Boolean

    /**
     * Reached through showCloseButton, whose selectors add up to dispatch case 2.
     */
    private val showDocumentChooserScreen: Boolean

    val editableOCR: Boolean

    val selfieShowTutorial: Boolean

    val selfieAssistedOnboarding: Boolean

    private val selfieEnableFaceRecording: Boolean

    val selfieAutoCaptureTimeout: Int

    val selfieAutoCaptureAttempts: Int

    /**
     * Reached through themeConfig, whose selectors add up to dispatch case 4.
     */
    private val selfieStreamFramesEnabled: Boolean

    private val selfieLivenessEnabled: Boolean

    /**
     * Reached through showCloseButtonAccess, whose selectors add up to dispatch case 1.
     */
    private val selfieValidateLenses: Boolean

    val selfieValidateFaceMask: Boolean

    /**
     * May be null. Dispatch case 9 returns it through localizationLiveness.
     */
    private val selfieDeepsightLiveness: DeepsightLiveness?

    val faceMatchMatchingType: FaceMatch.MatchType

    val enableFaceMatchAnimation: Boolean

    val videoSelfieUseAsSelfie: Boolean

    val videoSelfieShowTutorials: Boolean

    val videoSelfieLivenessEnabled: Boolean

    val videoSelfieIdScanEnabled: Boolean

    val videoSelfieDocumentScanEnabled: Boolean

    val videoSelfieVoiceConsentEnabled: Boolean

    val videoSelfieQuestionsCount: Int

    val videoSelfieCompareIdEnabled: Boolean

    val videoSelfieCompareOcrEnabled: Boolean

    val videoSelfieCompareBackIdEnabled: Boolean

    val videoSelfieCompareBackOcrEnabled: Boolean

    val ekybCheckBusinessName: Boolean

    val ekybCheckAddress: Boolean

    val ekybCheckTaxId: Boolean

    val ekycVerifyName: Boolean

    val ekycNameSource: EKYC.DataInputSource

    val ekycVerifyEmail: Boolean

    private val ekycEmailSource: EKYC.DataInputSource

    val ekycVerifyAddress: Boolean

    /**
     * Reached through localizationLanguageSource, whose selectors add up to dispatch case 8.
     */
    private val ekycAddressSource: EKYC.DataInputSource

    val ekycVerifyPhone: Boolean

    private val ekycPhoneSource: EKYC.DataInputSource

    val ekycVerifyTaxId: Boolean

    private val ekycTaxIdSource: EKYC.DataInputSource

    val ekycVerifyDateOfBirth: Boolean

    val ekycDateOfBirthSource: EKYC.DataInputSource

    val ekycVerifyNationality: Boolean

    private val ekycNationalitySource: EKYC.DataInputSource

    val nfcSymbolAvailabilityCheckScreen: Boolean

    val nfcValidation: Boolean

    /**
     * Reached through idGlareThresholdSet, whose selectors add up to dispatch case 5.
     */
    private val showInitialDataConfirmationScreen: Boolean

    val aesAllowUserToUploadDocument: Boolean

    val aesAllowUserToDownloadDocument: Boolean

    val govtValidationSkipAnimation: Boolean

    /**
     * Compared last in equals with the list's own equals. For standard lists that means the same
     * size and pairwise-equal elements in the same order, even when the two lists are different
     * objects.
     */
    val dynamicFormsScreens: List<DynamicForms.Screen>

    constructor(
        otpVerification: Boolean,
        combinedConsents: String,
        consentTitle: String,
        consentText: String,
        mlConsentType: MachineLearningConsent.ConsentType,
        idShowTutorial: Boolean,
        enabledId: Boolean,
        enablePassport: Boolean,
        secondId: Boolean,
        thirdId: Boolean,
        idAutoCaptureTimeout: Int,
        idDetectionTimeout: Int,
        idCaptureAttempts: Int,
        idRank: IdRank?,
        idStreamFramesEnabled: Boolean,
        idAgeAssuranceUXEnabled: Boolean,
        showDocumentChooserScreen: Boolean,
        editableOCR: Boolean,
        selfieShowTutorial: Boolean,
        selfieAssistedOnboarding: Boolean,
        selfieEnableFaceRecording: Boolean,
        selfieAutoCaptureTimeout: Int,
        selfieAutoCaptureAttempts: Int,
        selfieStreamFramesEnabled: Boolean,
        selfieLivenessEnabled: Boolean,
        selfieValidateLenses: Boolean,
        selfieValidateFaceMask: Boolean,
        selfieDeepsightLiveness: DeepsightLiveness?,
        faceMatchMatchingType: FaceMatch.MatchType,
        enableFaceMatchAnimation: Boolean,
        videoSelfieUseAsSelfie: Boolean,
        videoSelfieShowTutorials: Boolean,
        videoSelfieLivenessEnabled: Boolean,
        videoSelfieIdScanEnabled: Boolean,
        videoSelfieDocumentScanEnabled: Boolean,
        videoSelfieVoiceConsentEnabled: Boolean,
        videoSelfieQuestionsCount: Int,
        videoSelfieCompareIdEnabled: Boolean,
        videoSelfieCompareOcrEnabled: Boolean,
        videoSelfieCompareBackIdEnabled: Boolean,
        videoSelfieCompareBackOcrEnabled: Boolean,
        ekybCheckBusinessName: Boolean,
        ekybCheckAddress: Boolean,
        ekybCheckTaxId: Boolean,
        ekycVerifyName: Boolean,
        ekycNameSource: EKYC.DataInputSource,
        ekycVerifyEmail: Boolean,
        ekycEmailSource: EKYC.DataInputSource,
        ekycVerifyAddress: Boolean,
        ekycAddressSource: EKYC.DataInputSource,
        ekycVerifyPhone: Boolean,
        ekycPhoneSource: EKYC.DataInputSource,
        ekycVerifyTaxId: Boolean,
        ekycTaxIdSource: EKYC.DataInputSource,
        ekycVerifyDateOfBirth: Boolean,
        ekycDateOfBirthSource: EKYC.DataInputSource,
        ekycVerifyNationality: Boolean,
        ekycNationalitySource: EKYC.DataInputSource,
        nfcSymbolAvailabilityCheckScreen: Boolean,
        nfcValidation: Boolean,
        showInitialDataConfirmationScreen: Boolean,
        aesAllowUserToUploadDocument: Boolean,
        aesAllowUserToDownloadDocument: Boolean,
        govtValidationSkipAnimation: Boolean,
        dynamicFormsScreens: List<DynamicForms.Screen>
    ) {
        // Every val declared above without an initializer must be assigned exactly once here, or
        // the class does not compile. No parameter is checked, so empty strings, zero or negative
        // timeouts and counts, and an empty screen list are all stored unchanged. Only idRank and
        // selfieDeepsightLiveness accept null.
        this.otpVerification = otpVerification
        this.combinedConsents = combinedConsents
        this.consentTitle = consentTitle
        this.consentText = consentText
        this.mlConsentType = mlConsentType
        this.idShowTutorial = idShowTutorial
        this.enabledId = enabledId
        this.enablePassport = enablePassport
        this.secondId = secondId
        this.thirdId = thirdId
        this.idAutoCaptureTimeout = idAutoCaptureTimeout
        this.idDetectionTimeout = idDetectionTimeout
        this.idCaptureAttempts = idCaptureAttempts
        this.idRank = idRank
        this.idStreamFramesEnabled = idStreamFramesEnabled
        this.idAgeAssuranceUXEnabled = idAgeAssuranceUXEnabled
        this.showDocumentChooserScreen = showDocumentChooserScreen
        this.editableOCR = editableOCR
        this.selfieShowTutorial = selfieShowTutorial
        this.selfieAssistedOnboarding = selfieAssistedOnboarding
        this.selfieEnableFaceRecording = selfieEnableFaceRecording
        this.selfieAutoCaptureTimeout = selfieAutoCaptureTimeout
        this.selfieAutoCaptureAttempts = selfieAutoCaptureAttempts
        this.selfieStreamFramesEnabled = selfieStreamFramesEnabled
        this.selfieLivenessEnabled = selfieLivenessEnabled
        this.selfieValidateLenses = selfieValidateLenses
        this.selfieValidateFaceMask = selfieValidateFaceMask
        this.selfieDeepsightLiveness = selfieDeepsightLiveness
        this.faceMatchMatchingType = faceMatchMatchingType
        this.enableFaceMatchAnimation = enableFaceMatchAnimation
        this.videoSelfieUseAsSelfie = videoSelfieUseAsSelfie
        this.videoSelfieShowTutorials = videoSelfieShowTutorials
        this.videoSelfieLivenessEnabled = videoSelfieLivenessEnabled
        this.videoSelfieIdScanEnabled = videoSelfieIdScanEnabled
        this.videoSelfieDocumentScanEnabled = videoSelfieDocumentScanEnabled
        this.videoSelfieVoiceConsentEnabled = videoSelfieVoiceConsentEnabled
        this.videoSelfieQuestionsCount = videoSelfieQuestionsCount
        this.videoSelfieCompareIdEnabled = videoSelfieCompareIdEnabled
        this.videoSelfieCompareOcrEnabled = videoSelfieCompareOcrEnabled
        this.videoSelfieCompareBackIdEnabled = videoSelfieCompareBackIdEnabled
        this.videoSelfieCompareBackOcrEnabled = videoSelfieCompareBackOcrEnabled
        this.ekybCheckBusinessName = ekybCheckBusinessName
        this.ekybCheckAddress = ekybCheckAddress
        this.ekybCheckTaxId = ekybCheckTaxId
        this.ekycVerifyName = ekycVerifyName
        this.ekycNameSource = ekycNameSource
        this.ekycVerifyEmail = ekycVerifyEmail
        this.ekycEmailSource = ekycEmailSource
        this.ekycVerifyAddress = ekycVerifyAddress
        this.ekycAddressSource = ekycAddressSource
        this.ekycVerifyPhone = ekycVerifyPhone
        this.ekycPhoneSource = ekycPhoneSource
        this.ekycVerifyTaxId = ekycVerifyTaxId
        this.ekycTaxIdSource = ekycTaxIdSource
        this.ekycVerifyDateOfBirth = ekycVerifyDateOfBirth
        this.ekycDateOfBirthSource = ekycDateOfBirthSource
        this.ekycVerifyNationality = ekycVerifyNationality
        this.ekycNationalitySource = ekycNationalitySource
        this.nfcSymbolAvailabilityCheckScreen = nfcSymbolAvailabilityCheckScreen
        this.nfcValidation = nfcValidation
        this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen
        this.aesAllowUserToUploadDocument = aesAllowUserToUploadDocument
        this.aesAllowUserToDownloadDocument = aesAllowUserToDownloadDocument
        this.govtValidationSkipAnimation = govtValidationSkipAnimation
        // Stores the caller's list reference as is. Later changes made through a mutable list that
        // the caller still holds therefore show up here and in equals.
        this.dynamicFormsScreens = dynamicFormsScreens
    }

    /**
     * Returns combinedConsents after two counter steps. Both steps read secondaryCounter, which
     * this method never changes, and both write primaryCounter. With secondaryCounter at 1, as
     * after companion setup, 1 + 27 = 28 is even, so the method does not throw, and primaryCounter
     * ends at 1 + 111 = 112. An even secondaryCounter such as 2 gives 29, which is odd, so the
     * call throws instead.
     */
    fun getCombinedConsents(): String {
        // 2 % 2 is always 0 and its value is never read. The same line opens most accessors below.
        val i = 2 % 2
        var i1 = secondaryCounter
        val i2 = i1 + 27
        primaryCounter = i2 % 128
        // Fails on an odd counter value
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val combinedConsents = this.combinedConsents
        // i1 still holds the starting secondaryCounter, so this step does not build on the
        // primaryCounter just written.
        i1 += 111
        primaryCounter = i1 % 128
        val i3 = i1 % 2
        return combinedConsents
    }

    /**
     * Both counter steps add to the same starting secondaryCounter and write primaryCounter, so
     * the second write wins. Starting from 1, the first step gives 1 + 69 = 70 and the second
     * gives 1 + 23 = 24. That is even, so consentTitle is returned and primaryCounter is left at
     * 24. An even secondaryCounter makes the second sum odd and throws NullPointerException.
     */
    fun getConsentTitle(): String {
        val i = 2 % 2
        val i1 = secondaryCounter
        val i2 = i1 + 69
        primaryCounter = i2 % 128
        val i3 = i2 % 2
        val s = consentTitle
        val i4 = i1 + 23
        primaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return s
    }

    /**
     * The second step reads the primaryCounter just written, stores into secondaryCounter, and
     * throws when its sum is even. From secondaryCounter 1, the first step gives 52, so
     * primaryCounter is 52. Then 52 + 47 = 99 is odd, so secondaryCounter becomes 99 and the value
     * is returned. An odd secondaryCounter plus 51 is even, and that plus 47 is odd, so an odd
     * secondaryCounter stays odd across calls.
     */
    fun getMlConsentType(): MachineLearningConsent.ConsentType {
        val i = 2 % 2
        val i1 = secondaryCounter + 51
        primaryCounter = i1 % 128
        val i2 = primaryCounter
        val i3 = i1 % 2
        val mlConsentType = this.mlConsentType
        val i4 = i2 + 47
        secondaryCounter = i4 % 128
        if (i4 % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return mlConsentType
    }

    /**
     * Both branches read the same field, so the parity only decides whether the call ends in an
     * exception. From secondaryCounter 1, the sum 28 is even, so the else branch runs and
     * primaryCounter becomes 28.
     */
    fun getIdShowTutorial(): Boolean {
        val i = 2 % 2
        val i1 = secondaryCounter + 27
        var i2 = i1 % 128
        primaryCounter = i2
        val idShowTutorial: Boolean
        if (i1 % 2 != 0) {
            idShowTutorial = this.idShowTutorial
            // Throws ArithmeticException on this branch
            val i3 = 36 / 0
        } else {
            idShowTutorial = this.idShowTutorial
        }
        // i2 holds the reduced value 28 rather than the raw sum, so secondaryCounter becomes 39,
        // which keeps it odd for the next call.
        i2 += 11
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        return idShowTutorial
    }

    /**
     * Apart from their initializers, no statement in this class assigns these vars, so the
     * accessors below return false, 0 or null on every instance.
     */
    private var recognitionThreshold = false
    private var themeConfigFlag = false
    private var introScreenFlag = false
    private var matchType: FaceMatch.MatchType? = null
    private var spoofSet = false
    private var idGlareSet = false
    private var idGlareEnabled = false
    private var spoofEnabled = false
    private var recognitionSet = false
    private var idBlurEnabled = false
    private var closeButtonSet = false
    private var exitCount = 0
    private var idBlurSet = false
    private var closeButtonEnabled = false
    private var themeEnabled = false
    private var exitConfirmationSet = false
    private var themeSet = false
    private var localizationEnabled = false
    private var localizationSet = false
    private var introScreenOnboardingEnabled = false
    private var introScreenSource: EKYC.DataInputSource? = null
    private var recognitionFlag = false
    private var themeConfigSource: EKYC.DataInputSource? = null
    private var themeConfigEnabled = false
    private var idBlurSource: EKYC.DataInputSource? = null
    private var closeButtonFlag = false
    private var spoofSource: EKYC.DataInputSource? = null
    private var idGlareFlag = false
    private var maskSource: EKYC.DataInputSource? = null
    private var introScreenSet = false
    private var themeSource: EKYC.DataInputSource? = null
    private var themeSetFlag = false
    private var exitConfirmationFlag = false
    private var fromFlag = false
    private var companionFlag = false
    private var constructorFlag = false
    private var builderCompanionFlag = false
    private var handlerFlag = false
    private var consentScreens: List<DynamicForms.Screen>? = null

    /**
     * Reads sequenceB and writes sequenceA, then steps from the new sequenceA into sequenceB and
     * throws when that second sum is even. Starting from sequenceB 1, the first step gives 86,
     * which goes into sequenceA. Then 86 + 39 = 125 is odd, so sequenceB becomes 125 and the flag
     * is returned.
     */
    fun isIdGlareEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 85
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val idGlareEnabled = this.idGlareEnabled
        val i4 = i2 + 39
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return idGlareEnabled
    }

    /**
     * Works like isIdGlareEnabled with 115 and 37. From sequenceB 1, sequenceA becomes 116, and
     * 116 + 37 = 153 is odd, so sequenceB becomes 153 % 128 = 25. The parity test uses the
     * unreduced 153, which has the same parity as 25.
     */
    fun isSpoofEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 115
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val spoofEnabled = this.spoofEnabled
        val i4 = i2 + 37
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return spoofEnabled
    }

    fun isRecognitionSet(): Boolean {
        val i = 2 % 2
        // Each accessor reads one counter and writes the other. For example, sequenceB = 121 gives
        // 121 + 11 = 132 and 132 % 128 = 4, so sequenceA becomes 4.
        val i1 = sequenceB + 11
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val recognitionSet = this.recognitionSet
        // This step builds on the value just written. With sequenceA = 4, sequenceB becomes 11.
        val i4 = i2 + 7
        sequenceB = i4 % 128
        // There is no parity test here, so this accessor never throws, whatever the counters hold.
        val i5 = i4 % 2
        return recognitionSet
    }

    /**
     * Only sequenceA changes here; sequenceB is read and left as it was. From sequenceB 1, the sum
     * 122 is even, so sequenceA becomes 122 and the flag is returned. An even sequenceB would
     * reach the throw.
     */
    fun isIdBlurEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 121
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return idBlurEnabled
    }

    /**
     * Same shape as isIdBlurEnabled, using 49. sequenceB 1 gives 50 in sequenceA, and only an even
     * sequenceB reaches the throw.
     */
    fun isCloseButtonSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 49
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return closeButtonSet
    }

    /**
     * Reads sequenceA and writes only sequenceB. The division by zero runs when the sum is even,
     * which happens for an odd sequenceA. From sequenceA 0, the sum 63 is odd, so sequenceB
     * becomes 63 and the count is returned.
     */
    fun getExitCount(): Int {
        val i = 2 % 2
        val i1 = sequenceA + 63
        sequenceB = i1 % 128
        val i2 = i1 % 2
        val exitCount = this.exitCount
        if (i2 == 0) {
            val i3 = 85 / 0
        }
        return exitCount
    }

    fun isIdBlurSet(): Boolean {
        val i = 2 % 2
        // The original sequenceB is kept so that both steps start from it. Both results go to
        // sequenceA, so the second write replaces the first. For example, sequenceB = 11 leaves
        // sequenceA at 68, not 52.
        val i1 = sequenceB
        val i2 = i1 + 41
        sequenceA = i2 % 128
        val i3 = i2 % 2
        val idBlurSet = this.idBlurSet
        val i4 = i1 + 57
        sequenceA = i4 % 128
        // With an odd sequenceB both sums are even, so the division on the next line is skipped.
        if (i4 % 2 != 0) {
            val i5 = 37 / 0
        }
        return idBlurSet
    }

    /**
     * Same shape as isCloseButtonSet, using 57. sequenceB 1 leaves 58 in sequenceA.
     */
    fun isCloseButtonEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 57
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return closeButtonEnabled
    }

    /**
     * There is no parity test, so this accessor never throws. From sequenceB 1, sequenceA becomes
     * 24, and then 24 + 83 = 107 goes into sequenceB.
     */
    fun isThemeEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 23
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val themeEnabled = this.themeEnabled
        val i4 = i2 + 83
        sequenceB = i4 % 128
        val i5 = i4 % 2
        return themeEnabled
    }

    /**
     * Runs in the other direction: it reads sequenceA, writes sequenceB, then steps back into
     * sequenceA. From sequenceA 0, sequenceB becomes 11. Then 11 + 103 = 114 is even, so sequenceA
     * becomes 114 and no exception is thrown.
     */
    fun isExitConfirmationSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 11
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val exitConfirmationSet = this.exitConfirmationSet
        val i4 = i2 + 103
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return exitConfirmationSet
    }

    /**
     * There is no parity test. From sequenceA 0, sequenceB becomes 55, and then 55 + 37 = 92 goes
     * into sequenceA.
     */
    fun isThemeSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 55
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val themeSet = this.themeSet
        val i4 = i2 + 37
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return themeSet
    }

    /**
     * From sequenceA 0, sequenceB becomes 109. Then 109 + 19 = 128 is even, so the method does not
     * throw, and sequenceA wraps back to 128 % 128 = 0.
     */
    fun isLocalizationEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 109
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val localizationEnabled = this.localizationEnabled
        val i4 = i2 + 19
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return localizationEnabled
    }

    /**
     * There is no parity test. From sequenceA 0, sequenceB becomes 55, and then 120 goes into
     * sequenceA.
     */
    fun isLocalizationSet(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 55
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val localizationSet = this.localizationSet
        val i4 = i2 + 65
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return localizationSet
    }

    /**
     * There is no parity test. From sequenceA 0, sequenceB becomes 119, and 119 + 35 = 154 wraps
     * to 26 in sequenceA.
     */
    fun isIntroScreenOnboardingEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 119
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val introScreenOnboardingEnabled = this.introScreenOnboardingEnabled
        val i4 = i2 + 35
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return introScreenOnboardingEnabled
    }

    /**
     * Both steps start from the same saved sequenceA and write sequenceB, so the second write
     * replaces the first, and each step has its own throw. From sequenceA 0, the first sum 119 is
     * odd, so the first check passes. The second sum 65 is also odd, so there is no division, and
     * sequenceB ends at 65. An odd sequenceA fails the first check before the field is read.
     */
    fun getIntroScreenSource(): EKYC.DataInputSource? {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 119
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val introScreenSource = this.introScreenSource
        i1 += 65
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            val i3 = 34 / 0
        }
        return introScreenSource
    }

    /**
     * From sequenceB 1, sequenceA becomes 98. Only an even sequenceB reaches the throw, and
     * sequenceB itself is not changed.
     */
    fun isRecognitionFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 97
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return recognitionFlag
    }

    /**
     * Both steps start from the saved sequenceA and write sequenceB. From 0, sequenceB gets 123
     * and then 91. 91 is odd, so the division is skipped.
     */
    fun isThemeConfigEnabled(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA
        val i2 = i1 + 123
        sequenceB = i2 % 128
        val i3 = i2 % 2
        val themeConfigEnabled = this.themeConfigEnabled
        val i4 = i1 + 91
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 91 / 0
        }
        return themeConfigEnabled
    }

    /**
     * sequenceB 1 gives 20 in sequenceA. The pattern matches isCloseButtonSet, using 19.
     */
    fun isCloseButtonFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 19
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return closeButtonFlag
    }

    /**
     * The throw comes before the field read, so an odd sequenceA ends the call before idGlareFlag
     * is touched. From 0, sequenceB gets 115 and then 53.
     */
    fun isIdGlareFlag(): Boolean {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 115
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val idGlareFlag = this.idGlareFlag
        i1 += 53
        sequenceB = i1 % 128
        val i3 = i1 % 2
        return idGlareFlag
    }

    /**
     * Both steps add 53 to the same saved sequenceA, so they compute the same value with the same
     * parity. The second check can only fail when the first already has. From 0, sequenceB ends at
     * 53.
     */
    fun isIntroScreenSet(): Boolean {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 53
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val introScreenSet = this.introScreenSet
        i1 += 53
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return introScreenSet
    }

    /**
     * The second step builds on the reduced value i2 just stored in sequenceA. From sequenceB 1,
     * the sum 122 is even, so the method does not throw and sequenceA is 122. Then 122 + 125 = 247
     * wraps to 119 in sequenceB.
     */
    fun getThemeSource(): EKYC.DataInputSource? {
        val i = 2 % 2
        val i1 = sequenceB + 121
        var i2 = i1 % 128
        sequenceA = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val themeSource = this.themeSource
        i2 += 125
        sequenceB = i2 % 128
        val i3 = i2 % 2
        return themeSource
    }

    /**
     * From sequenceB 1, sequenceA becomes 124. Then 124 + 123 = 247 is odd, so the division is
     * skipped, and sequenceB becomes 119.
     */
    fun isThemeSetFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 123
        sequenceA = i1 % 128
        val i2 = sequenceA
        val i3 = i1 % 2
        val themeSetFlag = this.themeSetFlag
        val i4 = i2 + 123
        sequenceB = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 82 / 0
        }
        return themeSetFlag
    }

    /**
     * From sequenceA 0, sequenceB becomes 17. Then 17 + 49 = 66 is even, so the method does not
     * throw, and sequenceA becomes 66.
     */
    fun isExitConfirmationFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 17
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val exitConfirmationFlag = this.exitConfirmationFlag
        val i4 = i2 + 49
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return exitConfirmationFlag
    }

    /**
     * sequenceB 1 gives 64 in sequenceA, and only sequenceA changes.
     */
    fun isFromFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceB + 63
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return fromFlag
    }

    /**
     * Throws before the field read when sequenceA is odd. From 0, sequenceB gets 25 and then 53.
     */
    fun isConstructorFlag(): Boolean {
        val i = 2 % 2
        var i1 = sequenceA
        val i2 = i1 + 25
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val constructorFlag = this.constructorFlag
        i1 += 53
        sequenceB = i1 % 128
        val i3 = i1 % 2
        return constructorFlag
    }

    /**
     * There is no parity test. From sequenceA 0, sequenceB becomes 53, and then 53 + 49 = 102 goes
     * into sequenceA.
     */
    fun isBuilderCompanionFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 53
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val z = builderCompanionFlag
        val i4 = i2 + 49
        sequenceA = i4 % 128
        val i5 = i4 % 2
        return z
    }

    /**
     * The even branch reads the flag and then divides by zero, so only the odd branch returns.
     * From sequenceA 0, the sum 61 is odd and sequenceB becomes 61. Then 61 + 77 = 138 wraps to 10
     * in sequenceA.
     */
    fun isHandlerFlag(): Boolean {
        val i = 2 % 2
        val i1 = sequenceA + 61
        var i2 = i1 % 128
        sequenceB = i2
        val z: Boolean
        if (i1 % 2 == 0) {
            z = handlerFlag
            val i3 = 12 / 0
        } else {
            z = handlerFlag
        }
        i2 += 77
        sequenceA = i2 % 128
        val i3 = i2 % 2
        return z
    }

    /**
     * Returns consentScreens, which is a separate nullable list from the constructor's
     * dynamicFormsScreens, so this is null even when screens were passed in. From sequenceA 0,
     * sequenceB becomes 77 and then sequenceA becomes 94. 94 is even, so the method does not
     * throw.
     */
    fun getConsentScreens(): List<DynamicForms.Screen>? {
        val i = 2 % 2
        val i1 = sequenceA + 77
        sequenceB = i1 % 128
        val i2 = sequenceB
        val i3 = i1 % 2
        val list = consentScreens
        val i4 = i2 + 17
        sequenceA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }


    private val showExitConfirmation: Boolean = false

    /**
     * Each private val from here down to combinedConsentScreens has a constant initializer and no
     * other writer, so every instance holds the same values. The equals checks on these fields
     * therefore compare equal constants.
     */
    private val values: String? = null
    private val buildConfig: String? = null
    private val consentType: MachineLearningConsent.ConsentType? = null
    private val maskThreshold: Boolean = false
    private val spoofThreshold: Boolean = false
    private val showCloseButtonMode: Int = 0
    private val localizationLanguageCode: Int = 0
    private val exitConfirmationRank: IdRank? = null
    private val spoofThresholdAlt: Boolean = false
    private val recognitionThresholdAlt: Boolean = false
    private val showDelayedIntroScreen: Boolean = false
    private val themeConfiguration: Boolean = false
    private val showCloseButtonAlt: Boolean = false
    private val localizationLanguageAlt: Boolean = false
    private val showExitConfirmationAlt: Int = 0
    private val idBlurThresholdAlt: Int = 0
    private val idGlareThresholdAlt: Boolean = false
    private val themeConfigAlt: Boolean = false
    private val recognitionThresholdRelease2: Boolean = false
    private val showDelayedIntroScreenAlt: Boolean = false
    private val themeConfigurationAlt: DeepsightLiveness? = null
    private val commonConfigBuilder: FaceMatch.MatchType? = null
    private val setSpoofThresholdRelease: Boolean = false
    private val setIdGlareThresholdRelease: Boolean = false
    private val getIdGlareThresholdRelease: Boolean = false
    private val getSpoofThresholdRelease: Boolean = false
    private val setRecognitionThresholdRelease: Boolean = false
    private val getIdBlurThresholdRelease: Boolean = false
    private val setShowCloseButtonRelease: Boolean = false
    private val getShowExitConfirmationRelease: Int = 0
    private val setIdBlurThresholdRelease: Boolean = false
    private val getShowCloseButtonRelease: Boolean = false
    private val getThemeConfigurationRelease: Boolean = false
    private val setShowExitConfirmationRelease: Boolean = false
    private val setThemeConfigurationRelease: Boolean = false
    private val getLocalizationLanguageRelease: Boolean = false
    private val setLocalizationLanguageRelease: Boolean = false
    private val getShowDelayedIntroScreenRelease: Boolean = false
    private val setShowDelayedIntroScreenRelease: EKYC.DataInputSource? = null
    private val setRecognitionThreshold: Boolean = false
    private val setThemeConfigRelease: EKYC.DataInputSource? = null
    private val getThemeConfigRelease: Boolean = false
    private val setIdBlurThreshold: EKYC.DataInputSource? = null
    private val setShowCloseButton: Boolean = false
    private val setSpoofThreshold: EKYC.DataInputSource? = null
    private val setIdGlareThreshold: Boolean = false
    private val setMaskThreshold: EKYC.DataInputSource? = null
    private val setShowDelayedIntroScreen: Boolean = false
    private val setThemeConfig: EKYC.DataInputSource? = null
    private val setThemeConfiguration: Boolean = false
    private val setLocalizationLanguage: EKYC.DataInputSource? = null
    private val setShowExitConfirmation: Boolean = false
    private val from: Boolean = false
    private val handlerCompanion: Boolean = false
    private val build: Boolean = false
    private val commonConfigBuilderCompanion: Boolean = false
    private val handler: Boolean = false
    private val combinedConsentScreens: List<DynamicForms.Screen>? = null


    // Fields are compared in a fixed order and the first mismatch ends the check, so only
    // fields before it are ever read, and a change to field order changes which counter branch
    // runs.
    override fun equals(other: Any?): Boolean {
        // When both are the same reference the check ends at once, before any dispatch property or
        // counter runs.
        if (this === other) {
            return true
        }
        // Any other type, including null, is unequal.
        if (other !is WorkflowModuleConfiguration) {
            return false
        }
        // apiManager goes through dispatch on both objects. Its selectors give -490414101 +
        // 490414104 = 3, so each side runs readOtpVerification, which steps primaryCounter and can
        // throw, before the two Booleans are compared.
        if (this.apiManager != other.apiManager) {
            return false
        }
        if (this.values != other.values) {
            return false
        }
        if (this.buildConfig != other.buildConfig) {
            return false
        }
        // The cameraFacing selectors add up to 0, which falls through to readConsentText. This
        // therefore compares the two consentText strings and steps secondaryCounter on each side.
        if (this.cameraFacing != other.cameraFacing) {
            return false
        }
        // !== compares references, not equals().
        if (this.consentType !== other.consentType) {
            return false
        }
        if (this.maskThreshold != other.maskThreshold) {
            return false
        }
        if (this.spoofThreshold != other.spoofThreshold) {
            // A mismatch here steps documentScanCounter from companionInstanceCounter and still
            // returns false, and the parity it computes is discarded. From
            // companionInstanceCounter 0, documentScanCounter is set to 103.
            val next = companionInstanceCounter + 103
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        // commonConfig is dispatch case 10 (-1229754439 + 1229754449), so this compares enabledId
        // on both sides, after the counter steps of case 10.
        if (this.commonConfig != other.commonConfig) {
            return false
        }
        // This is the private var recognitionThreshold, not a dispatch property.
        if (this.recognitionThreshold != other.recognitionThreshold) {
            return false
        }
        // idBlurThreshold is dispatch case 7, so this compares the two idRank values, with null
        // included.
        if (this.idBlurThreshold != other.idBlurThreshold) {
            return false
        }
        // idGlareThreshold is dispatch case 6, so this compares idCaptureAttempts.
        if (this.idGlareThreshold != other.idGlareThreshold) {
            return false
        }
        // A mismatch steps documentScanCounter by 87 from companionInstanceCounter and returns
        // false.
        if (this.showCloseButtonMode != other.showCloseButtonMode) {
            val next = companionInstanceCounter + 87
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.localizationLanguageCode != other.localizationLanguageCode) {
            return false
        }
        if (this.exitConfirmationRank !== other.exitConfirmationRank) {
            return false
        }
        // themeConfig is dispatch case 4, so this compares selfieStreamFramesEnabled and steps
        // secondaryCounter twice on each side.
        if (this.themeConfig != other.themeConfig) {
            return false
        }
        if (this.spoofThresholdAlt != other.spoofThresholdAlt) {
            return false
        }
        if (this.recognitionThresholdAlt != other.recognitionThresholdAlt) {
            return false
        }
        // Here the result follows the counter's parity rather than being false.
        // documentScanCounter 0 gives 113, which is odd, so false. A value of 103, as left by the
        // spoofThreshold branch above, gives 216, which is even, so true.
        if (this.showDelayedIntroScreen != other.showDelayedIntroScreen) {
            val next = documentScanCounter + 113
            companionInstanceCounter = next % 128
            return next % 2 == 0
        }
        // Same rule, using 101. documentScanCounter 0 gives 101 and false; 1 gives 102 and true.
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
        if (this.themeConfigurationAlt !== other.themeConfigurationAlt) {
            return false
        }
        // A mismatch steps companionInstanceCounter from documentScanCounter by 59 and returns
        // false. The step runs in the opposite direction from the spoofThreshold branch.
        if (this.commonConfigBuilder !== other.commonConfigBuilder) {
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
            // A mismatch steps documentScanCounter by 109 from companionInstanceCounter and
            // returns false.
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
            // A mismatch steps documentScanCounter by 15 and returns false.
            val next = companionInstanceCounter + 15
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        if (this.setThemeConfigurationRelease != other.setThemeConfigurationRelease) {
            // A mismatch steps companionInstanceCounter by 13 from documentScanCounter and returns
            // false.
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
            // A mismatch steps companionInstanceCounter by 3 and returns false.
            val next = documentScanCounter + 3
            companionInstanceCounter = next % 128
            val parity = next % 2
            return false
        }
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
        // A mismatch steps documentScanCounter by 61 before returning false.
        if (this.combinedConsentScreens != other.combinedConsentScreens) {
            val next = companionInstanceCounter + 61
            documentScanCounter = next % 128
            val parity = next % 2
            return false
        }
        // From here on each comparison uses Kotlin == on constructor fields, which is null-safe
        // for idRank and selfieDeepsightLiveness, and || stops at the first field that differs.
        if (this.otpVerification != other.otpVerification || this.combinedConsents != other.combinedConsents ||
            this.consentTitle != other.consentTitle || this.consentText != other.consentText ||
            this.mlConsentType != other.mlConsentType || this.idShowTutorial != other.idShowTutorial ||
            this.enabledId != other.enabledId ||
            this.enablePassport != other.enablePassport || this.secondId != other.secondId ||
            this.thirdId != other.thirdId || this.idAutoCaptureTimeout != other.idAutoCaptureTimeout ||
            this.idDetectionTimeout != other.idDetectionTimeout || this.idCaptureAttempts != other.idCaptureAttempts ||
            this.idRank != other.idRank ||
            this.idStreamFramesEnabled != other.idStreamFramesEnabled ||
            this.idAgeAssuranceUXEnabled != other.idAgeAssuranceUXEnabled ||
            this.showDocumentChooserScreen != other.showDocumentChooserScreen ||
            this.editableOCR != other.editableOCR || this.selfieShowTutorial != other.selfieShowTutorial ||
            this.selfieAssistedOnboarding != other.selfieAssistedOnboarding ||
            this.selfieEnableFaceRecording != other.selfieEnableFaceRecording ||
            this.selfieAutoCaptureTimeout != other.selfieAutoCaptureTimeout ||
            this.selfieAutoCaptureAttempts != other.selfieAutoCaptureAttempts ||
            this.selfieStreamFramesEnabled != other.selfieStreamFramesEnabled ||
            this.selfieLivenessEnabled != other.selfieLivenessEnabled ||
            this.selfieValidateLenses != other.selfieValidateLenses ||
            this.selfieValidateFaceMask != other.selfieValidateFaceMask ||
            this.selfieDeepsightLiveness != other.selfieDeepsightLiveness ||
            this.faceMatchMatchingType != other.faceMatchMatchingType ||
            this.enableFaceMatchAnimation != other.enableFaceMatchAnimation) {
            return false
        }
        // The video selfie settings are compared only after every ID, selfie and face match field
        // has matched.
        if (this.videoSelfieUseAsSelfie != other.videoSelfieUseAsSelfie ||
            this.videoSelfieShowTutorials != other.videoSelfieShowTutorials ||
            this.videoSelfieLivenessEnabled != other.videoSelfieLivenessEnabled ||
            this.videoSelfieIdScanEnabled != other.videoSelfieIdScanEnabled ||
            this.videoSelfieDocumentScanEnabled != other.videoSelfieDocumentScanEnabled ||
            this.videoSelfieVoiceConsentEnabled != other.videoSelfieVoiceConsentEnabled ||
            this.videoSelfieQuestionsCount != other.videoSelfieQuestionsCount ||
            this.videoSelfieCompareIdEnabled != other.videoSelfieCompareIdEnabled ||
            this.videoSelfieCompareOcrEnabled != other.videoSelfieCompareOcrEnabled ||
            this.videoSelfieCompareBackIdEnabled != other.videoSelfieCompareBackIdEnabled ||
            this.videoSelfieCompareBackOcrEnabled != other.videoSelfieCompareBackOcrEnabled) {
            return false
        }
        // The eKYB checks come first, then each eKYC flag paired with its input source.
        if (this.ekybCheckBusinessName != other.ekybCheckBusinessName ||
            this.ekybCheckAddress != other.ekybCheckAddress || this.ekybCheckTaxId != other.ekybCheckTaxId ||
            this.ekycVerifyName != other.ekycVerifyName || this.ekycNameSource != other.ekycNameSource ||
            this.ekycVerifyEmail != other.ekycVerifyEmail || this.ekycEmailSource != other.ekycEmailSource ||
            this.ekycVerifyAddress != other.ekycVerifyAddress || this.ekycAddressSource != other.ekycAddressSource ||
            this.ekycVerifyPhone != other.ekycVerifyPhone || this.ekycPhoneSource != other.ekycPhoneSource ||
            this.ekycVerifyTaxId != other.ekycVerifyTaxId || this.ekycTaxIdSource != other.ekycTaxIdSource ||
            this.ekycVerifyDateOfBirth != other.ekycVerifyDateOfBirth ||
            this.ekycDateOfBirthSource != other.ekycDateOfBirthSource ||
            this.ekycVerifyNationality != other.ekycVerifyNationality ||
            this.ekycNationalitySource != other.ekycNationalitySource) {
            return false
        }
        // dynamicFormsScreens comes last, so its element-by-element check runs only when every
        // other field has matched.
        if (this.nfcSymbolAvailabilityCheckScreen != other.nfcSymbolAvailabilityCheckScreen ||
            this.nfcValidation != other.nfcValidation ||
            this.showInitialDataConfirmationScreen != other.showInitialDataConfirmationScreen ||
            this.aesAllowUserToUploadDocument != other.aesAllowUserToUploadDocument ||
            this.aesAllowUserToDownloadDocument != other.aesAllowUserToDownloadDocument ||
            this.govtValidationSkipAnimation != other.govtValidationSkipAnimation ||
            this.dynamicFormsScreens != other.dynamicFormsScreens) {
            return false
        }
        // Reached only when every check above has passed, with the shared counters moved along the
        // way by the dispatch properties.
        return true
    }

    /**
     * Mixes five fields that equals also compares, so equal configurations get equal hashes. No
     * getter or counter is involved. For example, with string hashes 1 and 2, enablePassport false
     * (hash 1237) and timeouts 10 and 20, the result goes 1, then 31*1+2 = 33, then 33*31+1237 =
     * 2260, then 2260*31+10 = 70070, then 70070*31+20 = 2172190. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = combinedConsents.hashCode()
        result = 31 * result + consentText.hashCode()
        result = 31 * result + enablePassport.hashCode()
        result = 31 * result + idAutoCaptureTimeout
        result = 31 * result + idDetectionTimeout
        return result
    }
    private val isApiManager: Boolean = false
    private val configValues: String = ""
    private val buildLabel: String = ""
    private val cameraFacingValue: String = ""
    private val commonConfigEnabled: Boolean = false
    private val idBlurThresholdEnabled: Boolean = false
    private val idGlareThresholdValue: Int = 0
    private val showCloseButtonValue: Int = 0
    private val recognitionThresholdEnabled: Boolean = false
    private val showCloseButtonEnabled: Boolean = false
    private val localizationLanguageEnabled: Boolean = false
    private val localizationLanguageSet: Boolean = false
    private val idGlareThresholdFlag: Boolean = false

    /**
     * Each of these properties passes its two selector numbers to dispatch, which picks the case
     * given by their sum. Here 201787879 - 201787874 = 5, so readCaseFive runs and the property
     * returns showInitialDataConfirmationScreen. If the reader chosen returned another type, the
     * cast would throw.
     */
    val idGlareThresholdSet: Boolean
        get() = dispatch(arrayOf<Any?>(this), 201787879, -201787874, System.identityHashCode(this)) as Boolean
    /**
     * The selectors add up to 8, which picks readCaseEight, so the value is ekycAddressSource.
     */
    val localizationLanguageSource: EKYC.DataInputSource?
        get() = dispatch(arrayOf<Any?>(this), -637494197, 637494205, System.identityHashCode(this)) as EKYC.DataInputSource?
    val localizationLiveness: DeepsightLiveness?
        get() = dispatch(arrayOf<Any?>(this), 770108844, -770108835, System.identityHashCode(this)) as DeepsightLiveness?
    val showCloseButtonAccess: Boolean
        get() = dispatch(arrayOf<Any?>(this), -1466021781, 1466021782, System.identityHashCode(this)) as Boolean
    /**
     * The selectors add up to 4, the inline case that returns selfieStreamFramesEnabled and steps
     * secondaryCounter. localizationLiveness above adds up to 9 and returns
     * selfieDeepsightLiveness.
     */
    val themeConfig: Boolean
        get() = dispatch(arrayOf<Any?>(this), -1536829775, 1536829779, System.identityHashCode(this)) as Boolean
    /**
     * The selectors add up to 2, so this returns showDocumentChooserScreen. showCloseButtonAccess
     * above adds up to 1 and returns selfieValidateLenses. Neither case touches the counters.
     */
    val showCloseButton: Boolean
        get() = dispatch(arrayOf<Any?>(this), 1365954855, -1365954853, System.identityHashCode(this)) as Boolean
    /**
     * The selectors add up to 7, so this returns idRank, and the nullable cast accepts null.
     */
    val idBlurThreshold: IdRank?
        get() = dispatch(arrayOf<Any?>(this), -1204219511, 1204219518, System.identityHashCode(this)) as IdRank?
    val idGlareThreshold: Int
        get() = dispatch(arrayOf<Any?>(this), -1742338351, 1742338357, System.identityHashCode(this)) as Int
    /**
     * The selectors add up to 10, so this returns enabledId. idGlareThreshold above adds up to 6
     * and returns idCaptureAttempts, boxed by dispatch and unboxed by the Int cast.
     */
    val commonConfig: Boolean
        get() = dispatch(arrayOf<Any?>(this), -1229754439, 1229754449, System.identityHashCode(this)) as Boolean
    /**
     * The selectors add up to 0, which no case lists, so dispatch falls back to readConsentText.
     * That throws when primaryCounter + 55 is even. apiManager below adds up to 3 and reads
     * otpVerification.
     */
    val cameraFacing: String?
        get() = dispatch(arrayOf<Any?>(this), 999707782, -999707782, System.identityHashCode(this)) as String?
    val apiManager: Boolean
        get() = dispatch(arrayOf<Any?>(this), -490414101, 490414104, System.identityHashCode(this)) as Boolean

    val enabled: Boolean = false
    val blurThreshold: Int = 0

    /**
     * Everything here is static state shared by all instances and threads, so calls from anywhere
     * interleave their counter steps.
     */
    companion object {

        /**
         * Set by initByteTable during companion setup.
         */
        private var byteTable: ByteArray? = null

        private var byteTableSeed: Int = 0

        private var charTable: CharArray? = null

        /**
         * Copied from charKey once initCharTable has run.
         */
        private var charTableSeed: Long = 0L

        /**
         * auxPrimaryCounter and auxSecondaryCounter are set to 0 and 1 in init, the same even and
         * odd start as the other counter pairs.
         */
        private var auxPrimaryCounter: Int = 0

        private var auxSecondaryCounter: Int = 0

        // Rolling counters whose parity decides which branch a call takes
        private var primaryCounter: Int = 0

        /**
         * Starts at 1, so accessors that add an odd constant to it get an even sum on the first
         * call.
         */
        private var secondaryCounter: Int = 0

        /**
         * Runs once, when the companion is first used. Companion initializers, including the
         * second init block further down and the property initializers between them, run in the
         * order written.
         */
        init {
            initByteTable()
            auxPrimaryCounter = 0
            auxSecondaryCounter = 1
            primaryCounter = 0
            secondaryCounter = 1
            // initCharTable has to run first, because it sets charKey before charKey is copied.
            initStaticTables()
            // primaryCounter ends at (1 + 97) % 128 = 98, and secondaryCounter stays 1, so the
            // first dispatch-based read starts from these values.
            val i = secondaryCounter + 97
            primaryCounter = i % 128
            val i1 = i % 2
        }

        // Picks a field reader from the three selector arguments
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The selector expression reduces to i + i1. The two bitwise groups together cover
            // every bit and overlap on i & i1, so their sum is (i & i1) - 1. Combined with the
            // last term, this cancels 370 of each 371, leaving i + i1. The third argument cancels
            // out entirely, so the identity hash never changes which case runs.
            val i3 = i1.inv()
            val i4 = i2.inv()
            val i5 = i.inv()
            val i6 = (i or i1).inv()
            // For example, -490414101 and 490414104 give 3, which runs readOtpVerification.
            // 999707782 and -999707782 give 0, which no branch lists, so the else branch reads
            // consentText.
            val o: Any?
            when (i * 371 + i1 * 371 + ((i3 or i4).inv() or (i5 or i2).inv()) * -370 + ((i2 or i3).inv() or (i4 or i5).inv() or i6) * -370 + i6 * 370) {
                1 -> o = readCaseOne(os)
                2 -> o = readCaseTwo(os)
                3 -> o = readOtpVerification(os)
                4 -> {
                    // Inline case 4. From primaryCounter 98, secondaryCounter becomes 165 % 128 =
                    // 37 and then 219 % 128 = 91. This branch has no throwing path.
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    val i8 = primaryCounter
                    val i9 = i8 + 67
                    secondaryCounter = i9 % 128
                    val i10 = i9 % 2
                    val selfieStreamFramesEnabled = configuration.selfieStreamFramesEnabled
                    val i11 = i8 + 121
                    secondaryCounter = i11 % 128
                    val i12 = i11 % 2
                    o = selfieStreamFramesEnabled
                }
                5 -> o = readCaseFive(os)
                6 -> o = readCaseSix(os)
                7 -> {
                    // Case 7 returns idRank, null included. From primaryCounter 98,
                    // secondaryCounter becomes 115, and then 115 + 97 = 212 wraps to 84 in
                    // primaryCounter.
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    val i8 = primaryCounter + 17
                    secondaryCounter = i8 % 128
                    val i9 = secondaryCounter
                    val i10 = i8 % 2
                    o = configuration.idRank
                    val i11 = i9 + 97
                    primaryCounter = i11 % 128
                    val i12 = i11 % 2
                }
                8 -> o = readCaseEight(os)
                9 -> {
                    // Case 9. From primaryCounter 98, secondaryCounter becomes 99, and then
                    // primaryCounter becomes 190 % 128 = 62.
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    val i8 = primaryCounter + 1
                    secondaryCounter = i8 % 128
                    val i9 = secondaryCounter
                    val i10 = i8 % 2
                    o = configuration.selfieDeepsightLiveness
                    val i11 = i9 + 91
                    primaryCounter = i11 % 128
                    val i12 = i11 % 2
                }
                10 -> {
                    // Case 10. From primaryCounter 98, secondaryCounter becomes 139 % 128 = 11,
                    // and then primaryCounter becomes 11 + 101 = 112.
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    val i8 = primaryCounter + 41
                    secondaryCounter = i8 % 128
                    val i9 = secondaryCounter
                    val i10 = i8 % 2
                    val enabledId = configuration.enabledId
                    val i11 = i9 + 101
                    primaryCounter = i11 % 128
                    val i12 = i11 % 2
                    o = enabledId
                }
                else -> o = readConsentText(os)
            }
            // Primitive results come back boxed as Any?, and the calling property's cast unboxes
            // them.
            return o
        }

        /**
         * Gives byteTable a new array. It is called from the first init block only.
         */
        private fun initByteTable() {
            byteTable = byteArrayOf()
        }

        /**
         * Fills charTable and then copies charKey into charTableSeed. The order matters, because
         * charKey is set inside initCharTable.
         */
        private fun initStaticTables() {
            initCharTable()
            charTableSeed = charKey
        }

        /**
         * Called from the second init block. reflectiveDecode reads the size and the first byte of
         * cacheKeyBytes to form the name arguments for its method lookups.
         */
        private fun initCacheKey() {
            cacheKeyBytes = byteArrayOf()
        }

        // Names of the hidden helper methods are part of the hidden tables; this build has none.
        private fun decodeCacheString(length: Byte, offset: Byte, base: Int): String {
            // Reached when a reflectiveDecode lookup finds no cached Method. The exception then
            // leaves through that method's catch blocks.
            throw UnsupportedOperationException("hidden method name")
        }

        /**
         * buildString calls this when its ReflectionCache.methods entry is empty. This exception
         * has no cause, so the e.cause ?: e rethrow passes it on unchanged.
         */
        private fun decodeString(length: Byte, offset: Byte, base: Int): String {
            throw UnsupportedOperationException("hidden method name")
        }

        /**
         * Case 1. os must hold a WorkflowModuleConfiguration at index 0, otherwise the cast
         * throws, and an empty array throws on the index. There are no counter steps here.
         */
        private fun readCaseOne(os: Array<Any?>): Any? = (os[0] as WorkflowModuleConfiguration).selfieValidateLenses

        /**
         * Case 2, reached through showCloseButton, with no counter steps.
         */
        private fun readCaseTwo(os: Array<Any?>): Any? = (os[0] as WorkflowModuleConfiguration).showDocumentChooserScreen

        /**
         * Case 5, reached through idGlareThresholdSet, with no counter steps.
         */
        private fun readCaseFive(os: Array<Any?>): Any? = (os[0] as WorkflowModuleConfiguration).showInitialDataConfirmationScreen

        /**
         * Case 6. The Int is boxed here and unboxed by the idGlareThreshold cast.
         */
        private fun readCaseSix(os: Array<Any?>): Any? = (os[0] as WorkflowModuleConfiguration).idCaptureAttempts

        /**
         * Case 8, reached through localizationLanguageSource, with no counter steps.
         */
        private fun readCaseEight(os: Array<Any?>): Any? = (os[0] as WorkflowModuleConfiguration).ekycAddressSource

        /**
         * Case 3, used by apiManager. From secondaryCounter 1, 1 + 37 = 38 is even, so
         * primaryCounter becomes 38 and otpVerification is returned. An even secondaryCounter
         * gives an odd sum, and the call throws NullPointerException.
         */
        private fun readOtpVerification(os: Array<Any?>): Any? {
            val configuration = os[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            val i1 = secondaryCounter + 37
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val z = configuration.otpVerification
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return z
        }

        /**
         * The fallback for every selector sum outside 1 to 10. From primaryCounter 98, 98 + 55 =
         * 153 is odd, so secondaryCounter becomes 25 and consentText is returned. An odd
         * primaryCounter makes the sum even, and the call throws after the counter has already
         * been written.
         */
        private fun readConsentText(os: Array<Any?>): Any? {
            val configuration = os[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            val i1 = primaryCounter + 55
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = configuration.consentText
            if (i2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        // Counters updated on every accessor call
        private var sequenceA = 0
        /**
         * sequenceA starts even and sequenceB odd, like the other counter pairs, and each accessor
         * keeps them so, so no accessor takes its throwing branch. Both are only ever given a
         * non-negative sum taken % 128. They therefore stay in 0..127, and adding a constant below
         * 128 can never overflow Int. Both live in the companion object, so every instance shares
         * them.
         */
        private var sequenceB = 1

        /**
         * Both steps start from the saved sequenceA and write sequenceB, and the second write
         * replaces the first. From sequenceA 0, sequenceB gets 97 and then 27, which is odd, so
         * idBlurSource is returned. An odd sequenceA gives an even second sum and
         * NullPointerException.
         */
        private fun readIdBlurSource(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            val i1 = sequenceA
            val i2 = i1 + 97
            sequenceB = i2 % 128
            val i3 = i2 % 2
            val idBlurSource = configuration.idBlurSource
            val i4 = i1 + 27
            sequenceB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return idBlurSource
        }

        private fun readCompanionFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            val i1 = sequenceB + 39
            sequenceA = i1 % 128
            val i2 = sequenceA
            val i3 = i1 % 2
            val z = configuration.companionFlag
            // This step builds on the sequenceA just written. For example, sequenceB = 1 gives
            // sequenceA = 40 and then sequenceB = 71.
            val i4 = i2 + 31
            sequenceB = i4 % 128
            // With an odd sequenceB the first sum is even and the second sum is odd, so the
            // division branch is skipped.
            if (i4 % 2 == 0) {
                val i5 = 21 / 0
                return z
            }
            return z
        }


        /**
         * Set by initCharTable and then copied into charTableSeed.
         */
        private var charKey: Long = 0L

        // Decodes the packed ISO-8859-1 bytes into the static character table.
        @JvmStatic
        internal fun initCharTable() {
            // ByteBuffer reads the bytes big-endian, two bytes per char, so filling 1522 chars
            // needs at least 3044 bytes. With fewer bytes, get throws BufferUnderflowException
            // during companion setup.
            val cs = CharArray(1522)
            ByteBuffer.wrap(""
                    .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1522)
            charTable = cs
            charKey = 8058890476770437032L
        }

        // Stepped on some mismatch branches of equals; two of those branches return by their parity.
        private var documentScanCounter = 0
        /**
         * Written only by the mismatch branches of equals that step from documentScanCounter. Its
         * parity never decides a return value.
         */
        private var companionInstanceCounter = 0

        /**
         * Filled by initEncoding and read by decodeLookupString as the table of byte steps.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedKey = 0
        private var stateA = 0
        private var stateB = 0

        // Builds a string from running sums over encodedBytes, starting at the given offset
        private fun decodeLookupString(length: Int, offset: Int, base: Int): String {
            val lastIndex = length * 3
            var current = 101 - base
            val source = encodedBytes
            var position = offset * 4 + 4
            val output = ByteArray(lastIndex + 1)
            var index: Int
            // A null source changes the start: current becomes position + lastIndex, and position
            // moves one ahead. Only length 0 then returns, because any later step uses source!!
            // and throws NullPointerException.
            if (source == null) {
                var next = position
                next++
                index = 0
                current = position + lastIndex
                position = next
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so a running sum of 300 is stored as 44.
                output[index] = current.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has lastIndex +
                    // 1 chars.
                    return String(output, Charsets.ISO_8859_1)
                }
                index++
                val delta = source!![position]
                position++
                current = delta + current
            }
        }

        /**
         * Sets the byte table and the key that go with decodeLookupString.
         */
        private fun initEncoding() {
            encodedBytes = byteArrayOf()
            encodedKey = 33
        }

        /**
         * T is erased, so the cast is not checked at run time, and the throwable passed in is
         * thrown as it is, whether checked or not. The RuntimeException return type only lets
         * callers write throw rethrowUnchecked(...), and the method never returns.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrowUnchecked(thrown: Throwable): java.lang.RuntimeException {
            throw thrown as T
        }

        /**
         * cacheKeyBytes supplies the length and offset bytes for method-name lookups in
         * reflectiveDecode, while cacheKeyOffset and cursor are its step counters.
         */
        private var cacheKeyBytes: ByteArray? = null
        private var cacheKeyValue = 0
        private var cacheKeyOffset = 0
        private var cursor = 0
        private var seed = 0
        private var stepSize = 0
        private var emptyChars: CharArray? = null
        /**
         * multiplierB enters the per-character transform in reflectiveDecode, and both multipliers
         * get their values in the second init block.
         */
        private var multiplierA = 0L
        private var multiplierB = 0L

        /**
         * Runs after the first init block, because companion initializers execute in the order
         * written, and it finishes before reflectiveDecode can be called.
         */
        init {
            initCacheKey()
            cacheKeyOffset = 0
            cursor = 1
            seed = 0
            stepSize = 1
            emptyChars = charArrayOf()
            multiplierA = 6622837181474458605L
            multiplierB = 8846152656973957808L
        }

        // Transforms each char through reflectively resolved steps and stores the resulting string in result[0]
        private fun reflectiveDecode(input: String?, paramKey: Int, result: Array<Any?>) {
            // cursor is set once per call from cacheKeyOffset and is not changed again here. So
            // cursor + 113 has the same parity for every character, and one branch handles the
            // whole string. On the first call cacheKeyOffset is 0, so cursor becomes 7, and 7 +
            // 113 = 120 is even: every character takes the xor branch.
            try {
                val loopCursor = 2 % 2
                val iterGate = cacheKeyOffset + 7
                var gateValue = iterGate % 128
                cursor = gateValue
                val localSeed = iterGate % 2
                val rawChars: Any?
                if (input != null) {
                    gateValue += 7
                    cacheKeyOffset = gateValue % 128
                    val inputParity = gateValue % 2
                    rawChars = input.toCharArray()
                } else {
                    rawChars = input
                }
                val localInput = rawChars as CharArray
                val keyState = ReflectionState()
                keyState.key = paramKey
                val length = localInput.size
                val localDecoded = LongArray(length)
                // Neither loop increments keyState.index itself. Each iteration depends on the
                // method cached under 271013953 to advance it, and the loops end only when the
                // index reaches the input size.
                keyState.index = 0
                var failure: Throwable
                while (true) {
                    // The first pass is complete, so the second pass turns each stored Long into a
                    // char.
                    if (keyState.index >= localInput.size) {
                        val localOutput = CharArray(length)
                        keyState.index = 0
                        while (true) {
                            // An empty input skips both passes and stores an empty string in
                            // result[0].
                            if (keyState.index >= localInput.size) {
                                result[0] = String(localOutput)
                                return
                            }
                            val step = cursor + 93
                            cacheKeyOffset = step % 128
                            val stepParity = step % 2
                            // toInt().toChar() keeps only the low 16 bits of the Long, so larger
                            // values wrap.
                            localOutput[keyState.index] = localDecoded[keyState.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = keyState
                                args[0] = keyState
                                // The Method is looked up once and cached under this key. Later
                                // calls reuse it without reading cacheKeyBytes or making the
                                // platform calls below.
                                var advanceMethod = ReflectionCache.methodCache.get(271013953)
                                if (advanceMethod == null) {
                                    val classId = TextUtils.getOffsetAfter("", 0) + 1584
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = ReflectionCache.resolveClass(
                                        classId,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        34 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    ) as Class<*>
                                    val nameLength = cacheKeyBytes!!.size.toByte()
                                    val nameOffset = (nameLength - 4).toByte()
                                    advanceMethod = owner.getMethod(
                                        decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                        Any::class.java, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(271013953, advanceMethod)
                                }
                                (advanceMethod as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps the callee's exception. The loop breaks, and
                                // the code after it rethrows the cause when there is one.
                                failure = e
                                break
                            }
                        }
                        break
                    }
                    val step = cursor + 113
                    cacheKeyOffset = step % 128
                    // Odd sums take the remainder branch and even sums take the xor branch. Both
                    // first pass the character code through the same cached key method.
                    if (step % 2 != 0) {
                        val position = keyState.index
                        val current = localInput[keyState.index]
                        val decodedValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = keyState
                            args[1] = keyState
                            // The key method receives the char code and keyState twice and has to
                            // return a Long, otherwise the cast after invoke throws.
                            args[0] = current.code
                            var keyMethod = ReflectionCache.methodCache.get(1100188871)
                            if (keyMethod == null) {
                                val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3165
                                val classTag = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val complexValue = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.resolveClass(
                                    classId, classTag,
                                    34 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameLength = (cacheKeyBytes!![0] - 1).toByte()
                                val nameOffset = nameLength
                                keyMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Int::class.java, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1100188871, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // Kotlin's % keeps the sign of the dividend, so a negative decodedValue
                        // gives a remainder of zero or less.
                        localDecoded[position] = decodedValue % (multiplierB % -9002131701844858014L)
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyState
                            args[0] = keyState
                            var advanceMethod = ReflectionCache.methodCache.get(271013953)
                            if (advanceMethod == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val classId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1583
                                val classTag = View.combineMeasuredStates(0, 0).toChar()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.resolveClass(
                                    classId, classTag,
                                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 33
                                ) as Class<*>
                                val nameLength = cacheKeyBytes!!.size.toByte()
                                val nameOffset = (nameLength - 4).toByte()
                                advanceMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(271013953, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *args)
                            // continue moves on to the next character, so the break further down
                            // is reached only after an advance call has failed.
                            continue
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        val position = keyState.index
                        val current = localInput[keyState.index]
                        val decodedValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = keyState
                            args[1] = keyState
                            args[0] = current.code
                            var keyMethod = ReflectionCache.methodCache.get(1100188871)
                            if (keyMethod == null) {
                                val classId = 3165 - Color.red(0)
                                val classTag = ExpandableListView.getPackedPositionGroup(0L).toChar()
                                val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.resolveClass(
                                    classId, classTag,
                                    (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 34
                                ) as Class<*>
                                val nameLength = (cacheKeyBytes!![0] - 1).toByte()
                                val nameOffset = nameLength
                                keyMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Int::class.java, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1100188871, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // -0x7cedff1665bed49eL is 0x831200e99a412b62 as a signed long
                        localDecoded[position] = decodedValue xor (multiplierB xor -0x7cedff1665bed49eL)
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyState
                            args[0] = keyState
                            var advanceMethod = ReflectionCache.methodCache.get(271013953)
                            if (advanceMethod == null) {
                                val owner = ReflectionCache.resolveClass(
                                    1584 - Color.alpha(0),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    34 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val nameLength = cacheKeyBytes!!.size.toByte()
                                val nameOffset = (nameLength - 4).toByte()
                                advanceMethod = owner.getMethod(
                                    decodeCacheString(nameLength, nameOffset, nameOffset.toInt()),
                                    Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(271013953, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    break
                }
                // The wrapped cause is preferred, so callers see the exception that the invoked
                // method threw rather than the reflection wrapper.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (undeclared: Throwable) {
                // Every failure, including the cast failure for null input and the exceptions
                // rethrown just above, leaves through rethrowUnchecked unchanged.
                throw rethrowUnchecked<RuntimeException>(undeclared)
            }
        }

        /**
         * nameBytes gives the method-name arguments, chars the source characters and key the
         * mixing key, and seedResult is overwritten on each character. buildString reads all of
         * them.
         */
        private var nameBytes: ByteArray? = null
        private var seedResult = 0
        private var chars: CharArray? = null
        private var key: Long = 0

        // Rebuilds a string of the given length from chars, starting at offset, by passing each
        // character through reflectively resolved methods; the result is stored in result[0].
        private fun buildString(keyChar: Char, offset: Int, length: Int, result: Array<Any?>) {
            try {
                val values = 2 % 2
                // holder.index is the loop position, and as in reflectiveDecode only the advance
                // method invoked by reflection moves it. If that method does not increment it, the
                // loops never end.
                val holder = IndexHolder()
                val mixed = LongArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    // offset + length may be at most chars.size, otherwise indexing throws. A null
                    // chars throws at the !!.
                    val source = chars!![offset + holder.index]
                    val charValue: Long
                    try {
                        val charArgs = arrayOf<Any?>(source.code)
                        var charMethod = ReflectionCache.methods[1195103109]
                        if (charMethod == null) {
                            val type = ReflectionCache.loadClass(
                                3107 - Process.getGidForName(""),
                                (-1 - Process.getGidForName("")).toChar(),
                                57 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val nameByte = (nameBytes!![0] - 1).toByte()
                            charMethod = type.getMethod(
                                decodeString(16.toByte(), nameByte, nameByte.toInt()),
                                *arrayOf<Class<*>>(Integer.TYPE)
                            )
                            ReflectionCache.methods[1195103109] = charMethod
                        }
                        // The char code comes back as a Long. The mix method then combines that
                        // value with the position, key and the code of keyChar.
                        charValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException that Method.invoke adds. An
                        // exception without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }

                    val indexValue = holder.index.toLong()
                    val currentKey = key
                    val mixedValue: Long
                    try {
                        // The arguments are boxed into the array, and reflection unboxes them to
                        // the long, long, long and int parameters named in the lookup.
                        val mixArgs = arrayOf<Any?>(charValue, indexValue, currentKey, keyChar.code)
                        var mixMethod = ReflectionCache.methods[1595535989]
                        if (mixMethod == null) {
                            val classId = 1618 - Color.green(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                classId,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 43
                            ) as Class<*>
                            val nameByte = (nameBytes!![0] - 1).toByte()
                            mixMethod = type.getMethod(
                                decodeString(15.toByte(), nameByte, nameByte.toInt()),
                                *arrayOf<Class<*>>(
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    Integer.TYPE
                                )
                            )
                            ReflectionCache.methods[1595535989] = mixMethod
                        }
                        mixedValue = (mixMethod as Method).invoke(null, *mixArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    mixed[position] = mixedValue
                    try {
                        val advanceArgs = arrayOf<Any?>(holder, holder)
                        var advanceMethod = ReflectionCache.methods[549069504]
                        if (advanceMethod == null) {
                            val type = ReflectionCache.loadClass(
                                635 - View.resolveSizeAndState(0, 0, 0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                Color.green(0) + 51
                            ) as Class<*>
                            val bytes = nameBytes!!
                            val firstByte = (-bytes[2]).toByte()
                            val secondByte = (bytes[0] - 1).toByte()
                            advanceMethod = type.getMethod(
                                decodeString(firstByte, secondByte, secondByte.toInt()),
                                *arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                            ReflectionCache.methods[549069504] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // seed is not changed in this method, so seedResult gets the same value, (seed
                    // + 113) % 128, on every pass. From seed 0 that value is 113.
                    val next = seed + 113
                    seedResult = next % 128
                    val parity = next % 2
                }
                // Second pass: each mixed Long keeps its low 16 bits as a char.
                val built = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    built[holder.index] = mixed[holder.index].toInt().toChar()
                    try {
                        val advanceArgs = arrayOf<Any?>(holder, holder)
                        var advanceMethod = ReflectionCache.methods[549069504]
                        if (advanceMethod == null) {
                            val classId = 634 - TextUtils.indexOf("", '0', 0)
                            val typeChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classId,
                                typeChar,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 51
                            ) as Class<*>
                            val bytes = nameBytes!!
                            val firstByte = (-bytes[2]).toByte()
                            val secondByte = (bytes[0] - 1).toByte()
                            advanceMethod = type.getMethod(
                                decodeString(firstByte, secondByte, secondByte.toInt()),
                                *arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                            ReflectionCache.methods[549069504] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // From seed 0, this leaves seedResult at 41 once the second pass is done.
                    val next = seed + 41
                    seedResult = next % 128
                    val parity = next % 2
                }
                // result needs at least one slot, and the new string replaces whatever was at
                // index 0.
                result[0] = String(built)
            } catch (thrown: Throwable) {
                // Failures from either pass, already unwrapped above, leave here unchanged through
                // rethrowUnchecked.
                throw rethrowUnchecked<RuntimeException>(thrown)
            }
        }
    }
}

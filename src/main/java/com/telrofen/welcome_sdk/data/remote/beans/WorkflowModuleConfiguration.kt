package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Holds per-module workflow settings as private vals set once in the constructor, so an instance
 * does not change after construction. The getters read these fields, but they also update the
 * shared counters in the companion object.
 */
class WorkflowModuleConfiguration {

    private val otpVerification: Boolean

    private val combinedConsents: String

    private val consentTitle: String

    private val consentText: String

    private val mlConsentType: MachineLearningConsent.ConsentType

    private val idShowTutorial: Boolean

    private val enabledId: Boolean

    private val enablePassport: Boolean

    private val secondId: Boolean

    private val thirdId: Boolean

    private val idAutoCaptureTimeout: Int

    private val idDetectionTimeout: Int

    private val idCaptureAttempts: Int

    private val idRank: IdRank?

    private val idStreamFramesEnabled: Boolean

    private val idAgeAssuranceUXEnabled: Boolean

    private val showDocumentChooserScreen: Boolean

    private val editableOCR: Boolean

    private val selfieShowTutorial: Boolean

    private val selfieAssistedOnboarding: Boolean

    private val selfieEnableFaceRecording: Boolean

    private val selfieAutoCaptureTimeout: Int

    private val selfieAutoCaptureAttempts: Int

    private val selfieStreamFramesEnabled: Boolean

    private val selfieLivenessEnabled: Boolean

    private val selfieValidateLenses: Boolean

    private val selfieValidateFaceMask: Boolean

    private val selfieDeepsightLiveness: DeepsightLiveness?

    private val faceMatchMatchingType: FaceMatch.MatchType

    private val enableFaceMatchAnimation: Boolean

    private val videoSelfieUseAsSelfie: Boolean

    private val videoSelfieShowTutorials: Boolean

    private val videoSelfieLivenessEnabled: Boolean

    private val videoSelfieIdScanEnabled: Boolean

    private val videoSelfieDocumentScanEnabled: Boolean

    private val videoSelfieVoiceConsentEnabled: Boolean

    private val videoSelfieQuestionsCount: Int

    private val videoSelfieCompareIdEnabled: Boolean

    private val videoSelfieCompareOcrEnabled: Boolean

    private val videoSelfieCompareBackIdEnabled: Boolean

    private val videoSelfieCompareBackOcrEnabled: Boolean

    private val ekybCheckBusinessName: Boolean

    private val ekybCheckAddress: Boolean

    private val ekybCheckTaxId: Boolean

    private val ekycVerifyName: Boolean

    private val ekycNameSource: EKYC.DataInputSource

    private val ekycVerifyEmail: Boolean

    private val ekycEmailSource: EKYC.DataInputSource

    private val ekycVerifyAddress: Boolean

    private val ekycAddressSource: EKYC.DataInputSource

    private val ekycVerifyPhone: Boolean

    private val ekycPhoneSource: EKYC.DataInputSource

    private val ekycVerifyTaxId: Boolean

    private val ekycTaxIdSource: EKYC.DataInputSource

    private val ekycVerifyDateOfBirth: Boolean

    private val ekycDateOfBirthSource: EKYC.DataInputSource

    private val ekycVerifyNationality: Boolean

    private val ekycNationalitySource: EKYC.DataInputSource

    private val nfcSymbolAvailabilityCheckScreen: Boolean

    private val nfcValidation: Boolean

    private val showInitialDataConfirmationScreen: Boolean

    private val aesAllowUserToUploadDocument: Boolean

    private val aesAllowUserToDownloadDocument: Boolean

    private val govtValidationSkipAnimation: Boolean

    private val dynamicFormsScreens: List<DynamicForms.Screen>

    /**
     * Takes 65 positional arguments. Neighbouring Boolean and Int parameters share types, so a
     * swapped pair still compiles and only shows up as a wrong setting.
     */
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
        // Stored as given; a null idRank is kept and comes back unchanged from dispatch case 7.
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
        // Stored as given; a null here is kept and comes back unchanged from dispatch case 9.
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
        this.dynamicFormsScreens = dynamicFormsScreens
    }

    fun getCombinedConsents(): String {
        val i = 2 % 2
        var i1 = secondaryCounter
        // secondaryCounter + 27 is even exactly when secondaryCounter is odd. With the initial 1
        // this gives 28 and the value is returned.
        val i2 = i1 + 27
        primaryCounter = i2 % 128
        // Fails on an odd counter value
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val combinedConsents = this.combinedConsents
        i1 += 111
        // Leaves primaryCounter at (secondaryCounter + 111) % 128, for example 112 from 1.
        // secondaryCounter is not changed.
        primaryCounter = i1 % 128
        val i3 = i1 % 2
        return combinedConsents
    }

    fun getConsentTitle(): String {
        val i = 2 % 2
        val i1 = secondaryCounter
        val i2 = i1 + 69
        primaryCounter = i2 % 128
        val i3 = i2 % 2
        val s = consentTitle
        // Throws when secondaryCounter is even. From 1, i4 is 24 and primaryCounter ends at 24,
        // overwriting the earlier write of 70.
        val i4 = i1 + 23
        primaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return s
    }

    fun getMlConsentType(): MachineLearningConsent.ConsentType {
        val i = 2 % 2
        val i1 = secondaryCounter + 51
        primaryCounter = i1 % 128
        val i2 = primaryCounter
        val i3 = i1 % 2
        val mlConsentType = this.mlConsentType
        // (secondaryCounter + 51) % 128 + 47 has the same parity as secondaryCounter, so an odd
        // counter returns the value and stays odd. From 1 this gives 52, then 99 as the new
        // secondaryCounter.
        val i4 = i2 + 47
        secondaryCounter = i4 % 128
        if (i4 % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return mlConsentType
    }

    fun getIdShowTutorial(): Boolean {
        val i = 2 % 2
        val i1 = secondaryCounter + 27
        var i2 = i1 % 128
        primaryCounter = i2
        val idShowTutorial: Boolean
        // This branch is taken when secondaryCounter is even. From 1, i1 is 28, the else branch
        // runs and secondaryCounter becomes 39.
        if (i1 % 2 != 0) {
            idShowTutorial = this.idShowTutorial
            // Throws ArithmeticException on this branch
            val i3 = 36 / 0
        } else {
            idShowTutorial = this.idShowTutorial
        }
        // i2 is even whenever this line is reached, so adding 11 always leaves secondaryCounter
        // odd.
        i2 += 11
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        return idShowTutorial
    }

    companion object {

        private var byteTable: ByteArray? = null

        private var byteTableSeed: Int = 0

        private var charTable: CharArray? = null

        private var charTableSeed: Long = 0L

        private var auxPrimaryCounter: Int = 0

        private var auxSecondaryCounter: Int = 0

        // Rolling counters whose parity decides which branch a call takes
        private var primaryCounter: Int = 0

        /**
         * Both counters are shared by every instance and every thread, so whether a getter throws
         * depends on the calls made before it, not on the instance it is called on.
         */
        private var secondaryCounter: Int = 0

        /**
         * After this block secondaryCounter is 1 and primaryCounter is 98, since (1 + 97) % 128 =
         * 98. initByteTable runs before the counters are reset and initStaticTables runs after.
         */
        init {
            initByteTable()
            auxPrimaryCounter = 0
            auxSecondaryCounter = 1
            primaryCounter = 0
            secondaryCounter = 1
            initStaticTables()
            val i = secondaryCounter + 97
            primaryCounter = i % 128
            val i1 = i % 2
        }

        // Picks a field reader from the three selector arguments
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // os[0] must be a WorkflowModuleConfiguration for the inline cases and the shown
            // readers. An empty array throws ArrayIndexOutOfBoundsException and another type
            // throws ClassCastException. Results come back as Any?, so Boolean fields arrive
            // boxed, and idRank or selfieDeepsightLiveness may be null.
            val i3 = i1.inv()
            val i4 = i2.inv()
            val i5 = i.inv()
            val i6 = (i or i1).inv()
            val o: Any?
            when (i * 371 + i1 * 371 + ((i3 or i4).inv() or (i5 or i2).inv()) * -370 + ((i2 or i3).inv() or (i4 or i5).inv() or i6) * -370 + i6 * 370) {
                1 -> o = readCaseOne(os)
                2 -> o = readCaseTwo(os)
                3 -> o = readOtpVerification(os)
                4 -> {
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    // primaryCounter is read once, so both writes derive from the same value.
                    // secondaryCounter ends at (primaryCounter + 121) % 128, for example 91 when
                    // primaryCounter is 98.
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
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    // From primaryCounter 98 this stores 115 in secondaryCounter, then (115 + 97)
                    // % 128 = 84 in primaryCounter.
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
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    // From primaryCounter 98 this stores 99 in secondaryCounter, then (99 + 91) %
                    // 128 = 62 in primaryCounter.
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
                    val configuration = os[0] as WorkflowModuleConfiguration
                    val i7 = 2 % 2
                    // From primaryCounter 98 this stores 139 % 128 = 11 in secondaryCounter, then
                    // 112 in primaryCounter.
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
            return o
        }

        private fun readOtpVerification(os: Array<Any?>): Any? {
            val configuration = os[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            // Throws when secondaryCounter is even, because i1 is then odd. From 1, i1 is 38 and
            // primaryCounter becomes 38.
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

        private fun readConsentText(os: Array<Any?>): Any? {
            val configuration = os[0] as WorkflowModuleConfiguration
            val i = 2 % 2
            // Throws when primaryCounter is odd, because i1 is then even. From 98, i1 is 153, the
            // text is returned and secondaryCounter becomes 25.
            val i1 = primaryCounter + 55
            secondaryCounter = i1 % 128
            val i2 = i1 % 2
            val s = configuration.consentText
            if (i2 == 0) {
                throw NullPointerException()
            }
            return s
        }
    }
}

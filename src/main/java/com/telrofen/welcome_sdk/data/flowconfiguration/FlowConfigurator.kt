/*
 * Turns a server-sent flow configuration into a FlowConfig by feeding a single FlowConfig.Builder.
 * The configuration is a list of modules, and each module carries an optional typed configuration.
 * All the work happens during construction: the init block calls a fixed sequence of add and apply
 * steps. Each step finds its module either by configuration type through firstConfiguration or by
 * key name through hasModule, and when the module is present it adds a built step to the shared
 * builder. Several steps go through the companion's dispatch, which computes a selector from three
 * integers and hands the configurator, passed as args[0], to a companion helper. Callers construct
 * the object and then call build to get the result.
 */
package com.telrofen.welcome_sdk.data.flowconfiguration

import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.Module
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

/**
 * Transforms a [ResponseFlowConfiguration] into a [FlowConfig].
 */
class FlowConfigurator private constructor(
        configuration: ResponseFlowConfiguration,
        config: IncodeWelcome.InternalConfig,
        private val flowConfigBuilder: FlowConfig.Builder
) {

    /**
     * Copied from the response before the init block runs. Kotlin runs property initializers and
     * init blocks in declaration order, so this declaration must stay above init, or every lookup
     * there would see null.
     */
    private val modules: List<Module> = configuration.modules

    /**
     * Public entry point; it starts from a fresh, empty builder, so each configurator owns its own
     * builder.
     */
    constructor(
            configuration: ResponseFlowConfiguration,
            config: IncodeWelcome.InternalConfig
    ) : this(configuration, config, FlowConfig.Builder())

    /**
     * Steps run strictly in this order and each one mutates flowConfigBuilder, so this is the
     * order in which the builder receives its steps. Some steps depend on earlier ones: the OTP
     * captcha is added before the conference step, and antifraud is added before the custom
     * watchlist, which checks again before adding it.
     */
    init {
        applyAgeAssurance(configuration)
        addCombinedConsentConfiguration()
        addMachineLearningConsent()
        addPhoneConfiguration()
        addEmailConfiguration()
        addNameCapture()
        // The ID steps interleave: first-ID scan, first-ID info, second-ID scan, then second-ID
        // info.
        addIdScanConfiguration()
        addIdInfoConfiguration()
        addIdScanWithSecondCategory()
        addIdInfoWithIdCapture()
        addNfcScanConfiguration()
        // Each dispatch call in this block passes the same three integers as one of the private
        // wrappers below; this one matches addQrScanIfEnabled, so the two always reach the same
        // branch.
        dispatch(arrayOf<Any?>(this), 271850543, -271850540, System.identityHashCode(this))
        addCurpValidationIfEnabled()
        addAddressDocumentScan()
        // Same integers as addDocumentCaptureConfiguration.
        dispatch(arrayOf<Any?>(this), 476785875, -476785873, System.identityHashCode(this))
        // Same integers as addGeolocationIfEnabled; the geolocation step is only ever added by
        // dispatch branch 4, because configureGeolocation below adds nothing.
        dispatch(arrayOf<Any?>(this), 1006365154, -1006365150, System.identityHashCode(this))
        // Besides adding the selfie step, this writes into the InternalConfig, which no other step
        // here changes.
        applySelfieConfiguration(config)
        addFaceMatchConfiguration()
        addFaceMatchWithIdCapture()
        addGovernmentValidation()
        // Same integers as addUserConsentConfiguration.
        dispatch(arrayOf<Any?>(this), -232481028, 232481034, System.identityHashCode(this))
        addEkybConfiguration()
        addEkycConfiguration()
        addSignatureIfEnabled()
        addVideoOnboardingConfiguration()
        addOtpCaptcha()
        addAesConfiguration()
        addConferenceConfig()
        // Same integers as addDynamicFormsConfiguration.
        dispatch(arrayOf<Any?>(this), -1676032598, 1676032603, System.identityHashCode(this))
        configureGeolocation()
        addAntifraudIfEnabled()
        addCustomWatchlistIfEnabled()
        addGlobalWatchlistIfEnabled()
        // Same integers as addResultsIfEnabled.
        dispatch(arrayOf<Any?>(this), -560801477, 560801477, System.identityHashCode(this))
    }

    /**
     * Delegates to the builder; failures it reports surface here as ModuleConfigurationException,
     * not during construction.
     */
    @Throws(ModuleConfigurationException::class)
    fun build(): FlowConfig {
        return flowConfigBuilder.build()
    }

    /**
     * Age assurance comes from the response itself rather than from a module, and screen recording
     * is configured with both flags false whatever the response holds.
     */
    private fun applyAgeAssurance(configuration: ResponseFlowConfiguration) {
        with(flowConfigBuilder) {
            setAgeAssuranceUXEnabled(configuration.isAgeAssuranceEnabled)
            configureScreenRecording(false, false)
        }
    }

    private fun addAddressDocumentScan() {
        // Any AddressConfiguration yields one address-statement document scan with tutorials
        // shown; none of its fields are read.
        modules.firstConfiguration<ModuleConfiguration.AddressConfiguration>()?.let {
            val documentScan = DocumentScan.Builder().setShowTutorials(true)
                    .setDocumentType(DocumentType.ADDRESS_STATEMENT).build()
            flowConfigBuilder.addDocumentScan(documentScan)
        }
    }

    private fun addAesConfiguration() {
        // The upload and download flags are copied one to one.
        modules.firstConfiguration<ModuleConfiguration.AESConfiguration>()?.let { aesConfiguration ->
            with(flowConfigBuilder) {
                val aes = AES.Builder().setUploadDocument(aesConfiguration.isUploadDocument())
                        .setDownloadDocument(aesConfiguration.isDownloadDocument()).build()
                addAES(aes)
            }
        }
    }

    private fun configureGeolocation() {
        // Nothing to configure at this step.
    }

    /**
     * Without a CONFERENCE key nothing is added, even when a VideoConferenceConfiguration exists.
     */
    private fun addConferenceConfig() {
        if (!hasModule(Modules.CONFERENCE)) {
            return
        }
        modules.firstConfiguration<ModuleConfiguration.VideoConferenceConfiguration>()?.let {
            // addOtpCaptcha has already added a captcha whenever an OTP module exists. For
            // example, with enableConferenceOtp true and an OTP module, the single captcha comes
            // from addOtpCaptcha; without an OTP module, it comes from here.
            if (it.enableConferenceOtp && !hasModule(Modules.OTP)) {
                flowConfigBuilder.addCaptcha()
            }
        }
        // The conference step is added whenever the key is present, even with no matching
        // configuration.
        flowConfigBuilder.addConference()
    }

    private fun addCurpValidationIfEnabled() {
        if (hasModule(Modules.CURP_VALIDATION)) {
            flowConfigBuilder.addCurpValidation()
        }
    }

    private fun addCustomWatchlistIfEnabled() {
        if (hasModule(Modules.INCODE_WATCHLIST)) {
            // This keeps antifraud ahead of the custom watchlist. The contains check inside that
            // method stops a second antifraud step, since init has already called it.
            addAntifraudIfEnabled()
            flowConfigBuilder.addCustomWatchlist()
        }
    }

    private fun addGlobalWatchlistIfEnabled() {
        if (hasModule(Modules.WATCHLIST)) {
            flowConfigBuilder.addGlobalWatchlist()
        }
    }

    private fun addAntifraudIfEnabled() {
        // The contains check makes a second call add nothing once antifraud is in the builder;
        // both init and addCustomWatchlistIfEnabled call this.
        if (hasModule(Modules.ANTIFRAUD) && !flowConfigBuilder.contains(Modules.ANTIFRAUD)) {
            flowConfigBuilder.addAntifraud()
        }
    }

    private fun addEmailConfiguration() {
        // Only the OTP flag is carried over from the email configuration.
        modules.firstConfiguration<ModuleConfiguration.EmailConfiguration>()?.let { emailConfiguration ->
            val email = Email.Builder().setOtpVerificationEnabled(emailConfiguration.isOtpVerification()).build()
            flowConfigBuilder.addEmail(email)
        }
    }

    private fun addEkybConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.EKYBConfiguration>()?.let {
            val ekyb = EKYB.Builder()
                    .setShowBusinessName(it.showBusinessName)
                    .setShowAddress(it.showAddress)
                    .setShowTaxId(it.showTaxId).build()
            flowConfigBuilder.addEKYB(ekyb)
        }
    }

    private fun addEkycConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.EKYCConfiguration>()?.let {
            val ekyc = EKYC.Builder().setVerifyName(it.verifyName)
                    .setNameSource(it.nameSource)
                    .setVerifyEmail(it.verifyEmail)
                    .setVerifyAddress(it.verifyAddress).setAddressSource(it.addressSource)
                    .setVerifyPhone(it.verifyPhone).setVerifyTaxId(it.verifyTaxId)
                    .setVerifyDateOfBirth(it.verifyDateOfBirth)
                    .setDateOfBirthSource(it.dateOfBirthSource)
                    .setVerifyNationality(it.verifyNationality).build()
            flowConfigBuilder.addEKYC(ekyc)
        }
    }

    /**
     * The step always covers FIRST, and SECOND is added to the same step when the ID capture asks
     * for a second ID. Together with addFaceMatchWithIdCapture, a flow with a second ID gets two
     * face-match steps: this one, and a separate SECOND-only one.
     */
    private fun addFaceMatchConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.FaceMatchConfiguration>()?.let { faceMatchConfiguration ->
            val faceMatchBuilder = FaceMatch.Builder().setShowUserExists(true)
                    .setMatchType(faceMatchConfiguration.getMatchingType())
                    .setFaceMatchAnimationEnabled(faceMatchConfiguration.isFaceMatchAnimationEnabled())
                    .setIdCategory(IdCategory.FIRST)

            // When there is no IdCaptureConfiguration, the face match covers only FIRST.
            modules.firstConfiguration<ModuleConfiguration.IdCaptureConfiguration>()?.let {
                if (it.getSecondId()) {
                    faceMatchBuilder.addIdCategory(IdCategory.SECOND)
                }
            }
            flowConfigBuilder.addFaceMatch(faceMatchBuilder.build())
        }
    }

    private fun addFaceMatchWithIdCapture() {
        modules.firstConfiguration<ModuleConfiguration.FaceMatchConfiguration>()?.let { faceMatchConfiguration ->
            modules.firstConfiguration<ModuleConfiguration.IdCaptureConfiguration>()?.let {
                if (it.getSecondId()) {
                    // The arguments are show-user-exists, match type and animation flag, in the
                    // positions buildFaceMatch reads them. The match type is fixed to ID_SELFIE
                    // rather than taken from the configuration, and the seed comes from the clock
                    // instead of the identity hash used elsewhere.
                    flowConfigBuilder.addFaceMatch(dispatch(
                            arrayOf<Any?>(true, FaceMatch.MatchType.ID_SELFIE,
                                    faceMatchConfiguration.isFaceMatchAnimationEnabled()),
                            -565847766, 565847767,
                            System.currentTimeMillis().toInt()
                    ) as FaceMatch)
                }
            }
        }
    }

    private fun addGovernmentValidation() {
        modules.firstConfiguration<ModuleConfiguration.GovtValidationConfiguration>()?.let {
            // The animation is skipped exactly when the validation runs in the background.
            val govValidation = GovernmentValidation.Builder().setSkipAnimation(it.isBackgroundExecution()).build()
            flowConfigBuilder.addGovernmentValidation(govValidation)
        }
    }

    private fun addIdInfoConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.IdInfoConfiguration>()?.let {
            val idInfo = IdInfo.Builder().setEditableOcr(it.isEditableOcr())
                    .setIdCategory(IdCategory.FIRST).build()
            flowConfigBuilder.addIdInfo(idInfo)
        }
    }

    /**
     * The second IdInfo reuses the editable-OCR flag from the same IdInfoConfiguration, and it
     * exists only when a second ID is requested.
     */
    private fun addIdInfoWithIdCapture() {
        modules.firstConfiguration<ModuleConfiguration.IdInfoConfiguration>()?.let { conf ->
            modules.firstConfiguration<ModuleConfiguration.IdCaptureConfiguration>()?.let {
                if (it.getSecondId()) {
                    val idInfo = IdInfo.Builder().setEditableOcr(conf.isEditableOcr())
                            .setIdCategory(IdCategory.SECOND).build()
                    flowConfigBuilder.addIdInfo(idInfo)
                }
            }
        }
    }

    /**
     * Timeouts and attempt counts pass through unchanged; the no-ID timeout is taken from the
     * device idle timeout.
     */
    private fun addIdScanConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.IdCaptureConfiguration>()?.let { idCaptureConfig ->
            val idScan = IdScan.Builder()
                    .setStreamFramesEnabled(idCaptureConfig.getEnableIdRecording())
                    .setShowIdTutorials(idCaptureConfig.getShowTutorial())
                    .setShowIdTypeChooser(idCaptureConfig.getShowDocumentChooserScreen())
                    .setIdType(idCaptureConfig.getIdType())
                    .setIdCategory(IdCategory.FIRST)
                    .setAutoCaptureTimeout(idCaptureConfig.getAutoCaptureTimeout())
                    .setAutoCaptureNoIdTimeout(idCaptureConfig.getDeviceIdleTimeout())
                    .setCaptureAttempts(idCaptureConfig.getCaptureAttempts()).build()
            // addID returns the builder, so each ID scan is followed immediately by a ProcessId
            // step of the same category.
            flowConfigBuilder.addID(idScan)
                    .addProcessId(ProcessId.Builder().setIdCategory(IdCategory.FIRST).build())
        }
    }

    private fun addIdScanWithSecondCategory() {
        modules.firstConfiguration<ModuleConfiguration.IdCaptureConfiguration>()?.let {
            // Settings are identical to the first ID scan except for category SECOND; nothing is
            // added unless getSecondId is true.
            if (it.getSecondId()) {
                val idScan = IdScan.Builder()
                        .setStreamFramesEnabled(it.getEnableIdRecording())
                        .setShowIdTutorials(it.getShowTutorial())
                        .setShowIdTypeChooser(it.getShowDocumentChooserScreen())
                        .setIdType(it.getIdType())
                        .setIdCategory(IdCategory.SECOND)
                        .setAutoCaptureTimeout(it.getAutoCaptureTimeout())
                        .setAutoCaptureNoIdTimeout(it.getDeviceIdleTimeout())
                        .setCaptureAttempts(it.getCaptureAttempts()).build()
                flowConfigBuilder.addID(idScan).addProcessId(
                        ProcessId.Builder().setIdCategory(IdCategory.SECOND).build()
                )
            }
        }
    }

    private fun addMachineLearningConsent() {
        modules.firstConfiguration<ModuleConfiguration.MachineLearningConsentConfiguration>()?.let {
            val mlConsent = MachineLearningConsent.Builder().setConsentType(it.getConsentType()).build()
            flowConfigBuilder.addMachineLearningConsent(mlConsent)
        }
    }

    private fun addNameCapture() {
        if (hasModule(Modules.NAME_CAPTURE)) {
            // Name capture has no configuration object, so presence of the key alone decides.
            flowConfigBuilder.addName()
        }
    }

    private fun addNfcScanConfiguration() {
        // The symbol confirmation screen follows isNfcAvailable, and data processing follows
        // isNfcValidation.
        modules.firstConfiguration<ModuleConfiguration.NfcConfiguration>()?.let { nfcConfig ->
            val nfcBuilder = NfcScan.Builder()
                    .setShowNfcSymbolConfirmationScreen(nfcConfig.isNfcAvailable())
                    .setProcessNfcData(nfcConfig.isNfcValidation())
                    .setShowInitialDataConfirmationScreen(nfcConfig.isShowInitialDataConfirmationScreen())

            flowConfigBuilder.addNfcScan(nfcBuilder.build())
        }
    }

    private fun addPhoneConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.PhoneConfiguration>()?.let { phoneConfig ->
            val phone = Phone.Builder().setOtpVerificationEnabled(phoneConfig.isOtpVerification())
                    .setDefaultRegionPrefix(-1).build()
            flowConfigBuilder.addPhone(phone)
        }
    }

    private fun addOtpCaptcha() {
        // An OTP module becomes a captcha step; addConferenceConfig relies on this running first.
        if (hasModule(Modules.OTP)) {
            flowConfigBuilder.addCaptcha()
        }
    }

    private fun addSignatureIfEnabled() {
        if (hasModule(Modules.SIGNATURE)) {
            // A signature step with builder defaults is added when the key is present.
            flowConfigBuilder.addSignature(Signature.Builder().build())
        }
    }

    private fun addCombinedConsentConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.CombinedConsentConfiguration>()?.let {
            val combinedConsent = CombinedConsent.Builder().setCombinedConsentsId(it.combinedConsents()).build()
            flowConfigBuilder.addCombinedConsent(combinedConsent)
        }
    }

    private fun addVideoOnboardingConfiguration() {
        modules.firstConfiguration<ModuleConfiguration.VideoOnboardingConfiguration>()?.let { videoOnboardingConfiguration ->
            val builder = VideoSelfie.Builder().setIdScanEnabled(videoOnboardingConfiguration.checkIdScan)
                    .setFrontIdComparisonEnabled(videoOnboardingConfiguration.compareIdEnabled)
                    .setFrontIdOcrComparisonEnabled(videoOnboardingConfiguration.compareOcrEnabled)
                    .setBackIdComparisonEnabled(videoOnboardingConfiguration.compareBackIdEnabled)
                    .setBackIdOcrComparisonEnabled(videoOnboardingConfiguration.compareBackOcrEnabled)
                    .setShowTutorials(videoOnboardingConfiguration.showTutorials)
                    .setSelfieMode(if (videoOnboardingConfiguration.useAsSelfie) {
                        VideoSelfie.SelfieMode.FACE_MATCH
                    } else {
                        VideoSelfie.SelfieMode.SELFIE_MATCH
                    })
                    .setLivenessEnabled(videoOnboardingConfiguration.checkLiveness)
                    .setDocumentScanEnabled(videoOnboardingConfiguration.checkDocumentScan)
                    .setRandomQuestionsEnabled(
                            videoOnboardingConfiguration.checkVoiceConsent
                                    && videoOnboardingConfiguration.voiceConsentQuestions > 0
                    )
                    .setRandomQuestionsCount(videoOnboardingConfiguration.voiceConsentQuestions)
                    .setVoiceConsentEnabled(videoOnboardingConfiguration.checkVoiceConsent)
                    .setMaxVideoLength(videoOnboardingConfiguration.maxVideoLength)

            // The face checks come from the selfie configuration when one exists; otherwise the
            // video builder keeps its own defaults for them.
            modules.firstConfiguration<ModuleConfiguration.SelfieConfiguration>()?.let { selfieConfiguration ->
                builder.setEyesClosedCheckEnabled(selfieConfiguration.validateClosedEyes)
                        .setHeadCoverCheckEnabled(selfieConfiguration.validateHeadCover)
                        .setLensesCheckEnabled(selfieConfiguration.validateLenses)
                        .setMaskCheckEnabled(selfieConfiguration.validateFaceMask)
                        .setBrightnessCheckEnabled(selfieConfiguration.validateBrightness)
                // Assisted onboarding is only ever switched on here, never explicitly off.
                if (selfieConfiguration.assistedOnboarding) {
                    builder.setAssistedOnboardingEnabled()
                }
            }

            flowConfigBuilder.addVideoSelfie(builder.build())
        }
    }

    private fun applySelfieConfiguration(config: IncodeWelcome.InternalConfig) {
        modules.firstConfiguration<ModuleConfiguration.SelfieConfiguration>()?.let {
            // Assisted onboarding switches the selfie camera to the back one; otherwise the front
            // camera is used.
            val shouldUseBackCamera = it.assistedOnboarding
            // This runs before getLivenessDetectionMode and getBrightnessThreshold are read below,
            // so those getters see the updated config.
            config.setSelfieDeepsightLiveness(it.deepsightLiveness)
            val selfie = SelfieScan.Builder()
                    .setCameraFacing(if (shouldUseBackCamera) CameraFacing.BACK else CameraFacing.FRONT)
                    .setShowTutorials(it.showTutorial)
                    .setWaitForTutorials(true)
                    .setMode(SelfieScan.Mode.ENROLL)
                    .setLivenessDetectionMode(config.getLivenessDetectionMode())
                    .setBrightnessThreshold(config.getBrightnessThreshold())
                    .setEyesClosedCheckEnabled(it.validateClosedEyes)
                    .setHeadCoverCheckEnabled(it.validateHeadCover)
                    .setLensesCheckEnabled(it.validateLenses)
                    .setMaskCheckEnabled(it.validateFaceMask)
                    .setBrightnessCheckEnabled(it.validateBrightness)
                    .setStreamFramesEnabled(it.enableFaceRecording)
                    .setAutoCaptureTimeout(it.autoCaptureTimeout)
                    .setCaptureAttempts(it.captureAttempts)
                    .build()

            flowConfigBuilder.addSelfieScan(selfie)
        }
    }

    /**
     * The parameter shadows the field, hence this.modules. The key name must equal the enum
     * constant's name exactly, and an empty module list gives false.
     */
    private fun hasModule(modules: Modules): Boolean {
        return this.modules.any {
            it.keyName() ==
                    modules.name
        }
    }

    /**
     * Each wrapper passes the same three integers as one dispatch call in init and casts the
     * result. The cast holds because every branch other than 1 returns the configurator from
     * args[0].
     */
    private fun addDynamicFormsConfiguration(): FlowConfigurator {
        return dispatch(arrayOf<Any?>(this), -1676032598, 1676032603, System.identityHashCode(this)) as FlowConfigurator
    }

    private fun addUserConsentConfiguration(): FlowConfigurator {
        return dispatch(arrayOf<Any?>(this), -232481028, 232481034, System.identityHashCode(this)) as FlowConfigurator
    }

    private fun addResultsIfEnabled(): FlowConfigurator {
        return dispatch(arrayOf<Any?>(this), -560801477, 560801477, System.identityHashCode(this)) as FlowConfigurator
    }

    private fun addQrScanIfEnabled(): FlowConfigurator {
        return dispatch(arrayOf<Any?>(this), 271850543, -271850540, System.identityHashCode(this)) as FlowConfigurator
    }

    private fun addDocumentCaptureConfiguration(): FlowConfigurator {
        return dispatch(arrayOf<Any?>(this), 476785875, -476785873, System.identityHashCode(this)) as FlowConfigurator
    }

    private fun addGeolocationIfEnabled(): FlowConfigurator {
        return dispatch(arrayOf<Any?>(this), 1006365154, -1006365150, System.identityHashCode(this)) as FlowConfigurator
    }

    companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 31
        private var encodedChars = charArrayOf()
        /**
         * Passed to the reflective mixing method for every character that decodeString produces.
         */
        private var decodeKey = -6251670883676068495L

        /**
         * Runs the configuration step selected by [first] and [second].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The selector is an Int computed from first, second and seed with bitwise complements
            // and wrapping multiplication. Values 1 to 6 match a branch exactly, and any other
            // value falls through to addResults.
            val notFirst = first.inv()
            val notSeed = seed.inv()
            val mixed = (second.inv() or first).inv()
            return when (first * 55 + second * -107 + ((notFirst or second).inv() or (notSeed or second).inv()) * -108
                    + ((first or notSeed).inv() or ((notFirst or seed).inv() or mixed)) * 54
                    + (seed or mixed) * 54) {
                // Only this branch returns a FaceMatch; every other branch returns the
                // FlowConfigurator taken from args[0].
                1 -> buildFaceMatch(args)
                2 -> addDocumentCapture(args)
                3 -> addQrScan(args)
                // Geolocation is handled inline here and added only when the GEOLOCATION key is
                // present.
                4 -> {
                    val configurator = args[0] as FlowConfigurator
                    if (configurator.hasModule(Modules.GEOLOCATION)) {
                        configurator.flowConfigBuilder.addGeolocation()
                    }
                    configurator
                }
                5 -> addDynamicForms(args)
                6 -> addUserConsent(args)
                else -> addResults(args)
            }
        }

        /**
         * Returns the configuration of the first module whose configuration is a T. The safe cast
         * repeats the check on a second getConfiguration call and yields null if that call returns
         * something else. No match, or an empty list, gives null. Inline with reified T lets the
         * is check work at runtime.
         */
        private inline fun <reified T> List<Module>.firstConfiguration(): T? {
            return firstOrNull {
                it.getConfiguration() is T
            }?.let {
                it.getConfiguration() as? T
            }
        }

        /**
         * The array must hold a Boolean, a MatchType and a Boolean in that order, or the casts
         * throw ClassCastException. Category is fixed to SECOND and show-user-exists to true.
         */
        private fun buildFaceMatch(args: Array<Any?>): FaceMatch {
            args[0] as Boolean
            val matchType = args[1] as FaceMatch.MatchType
            val animationEnabled = args[2] as Boolean
            return FaceMatch.Builder().setShowUserExists(true)
                    .setMatchType(matchType)
                    .setIdCategory(IdCategory.SECOND)
                    .setFaceMatchAnimationEnabled(animationEnabled).build()
        }

        /**
         * Uses the same integers as the dispatch call in addFaceMatchWithIdCapture, so it reaches
         * the same branch.
         */
        private fun createFaceMatch(showUserExists: Boolean, matchType: FaceMatch.MatchType, animationEnabled: Boolean): FaceMatch {
            return dispatch(
                    arrayOf<Any?>(showUserExists, matchType, animationEnabled),
                    -565847766,
                    565847767,
                    System.currentTimeMillis().toInt()
            ) as FaceMatch
        }

        /**
         * Without a DocumentCaptureConfiguration nothing is added. This runs separately from
         * addAddressDocumentScan, so a flow can receive a document scan from each.
         */
        private fun addDocumentCapture(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            configurator.modules.firstConfiguration<ModuleConfiguration.DocumentCaptureConfiguration>()?.let { documentCaptureConfiguration ->
                val decoded = arrayOfNulls<Any>(1)
                // Decodes 13 characters of encodedChars starting at offset 0 into decoded[0].
                decodeString(0.toChar(), 0, 13, decoded)
                // Kotlin's != compares with equals, so intern does not change the outcome: equal
                // strings select ADDRESS_STATEMENT, and anything else selects OTHER_DOCUMENT_1.
                val documentType =
                        if (documentCaptureConfiguration.processingType != (decoded[0] as String).intern()) {
                            DocumentType.OTHER_DOCUMENT_1
                        } else {
                            DocumentType.ADDRESS_STATEMENT
                        }
                configurator.flowConfigBuilder.addDocumentScan(
                        DocumentScan.Builder().setShowTutorials(true)
                                .setDocumentType(documentType).build()
                )
            }

            return configurator
        }

        private fun addQrScan(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            if (configurator.hasModule(Modules.QR_SCAN)) {
                configurator.flowConfigBuilder.addQRScan()
            }
            return configurator
        }

        private fun addResults(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            if (configurator.hasModule(Modules.SHOW_RESULTS)) {
                configurator.flowConfigBuilder.addResults()
            }
            return configurator
        }

        private fun addUserConsent(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            // Title and content are copied straight from the configuration; nothing is added
            // without it.
            configurator.modules.firstConfiguration<ModuleConfiguration.UserConsentConfiguration>()?.let { userConsentConfiguration ->
                val userConsent = UserConsent.Builder()
                        .setTitle(userConsentConfiguration.title)
                        .setContent(userConsentConfiguration.text)
                        .build()
                configurator.flowConfigBuilder.addUserConsent(userConsent)
            }

            return configurator
        }

        private fun addDynamicForms(args: Array<Any?>): Any {
            val configurator = args[0] as FlowConfigurator
            // The screens list is handed to the builder as received.
            configurator.modules.firstConfiguration<ModuleConfiguration.DynamicFormsConfiguration>()?.let {
                configurator.flowConfigBuilder.addDynamicForms(
                        DynamicForms.Builder().addScreens(it.screens).build()
                )
            }

            return configurator
        }

        // Decodes `length` characters of encodedChars starting at `offset` into out[0].
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the catch rethrows the cause to surface the original error. Throwables without a
            // cause are rethrown unchanged.
            try {
                val cursor = DecodeCursor()
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    // offset + index must stay inside encodedChars; otherwise the array access
                    // throws and the catch rethrows it as is.
                    val encoded = encodedChars[offset + cursor.index]

                    // Each reflective method is resolved once, stored in ReflectionCache.methods
                    // under a fixed key, and reused on later iterations and calls.
                    var charMethod = ReflectionCache.methods[1195103109]
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass(3108, 0.toChar(), 57) as Class<*>
                        charMethod = owner.getMethod(methodName(-1, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1195103109, charMethod)
                    }
                    // A static call, with a null receiver, taking the character's code as an Int.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ReflectionCache.methods[1595535989]
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass(1618, 0.toChar(), 42) as Class<*>
                        mixMethod = owner.getMethod(methodName(-1, 0, 2), Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1595535989, mixMethod)
                    }
                    // The result is stored at the index captured before these calls; the cursor
                    // does not move until the advance call below.
                    decoded[position] = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(),
                            decodeKey, key.code) as Long

                    // The loop depends on this call to move cursor.index forward, since nothing
                    // else in the loop changes it.
                    var advanceMethod = ReflectionCache.methods[549069504]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(635, 0.toChar(), 51) as Class<*>
                        advanceMethod = owner.getMethod(methodName(-1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(549069504, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                val array = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The second pass narrows each Long to Int and then Char, keeping the low 16
                    // bits.
                    array[cursor.index] = decoded[cursor.index].toInt().toChar()

                    var advanceMethod = ReflectionCache.methods[549069504]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(635, 0.toChar(), 51) as Class<*>
                        advanceMethod = owner.getMethod(methodName(-1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(549069504, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The result is handed back through out[0], not as a return value.
                out[0] = String(array)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes.
        private fun methodName(start: Int, length: Short, base: Int): String {
            // Output is length * 3 + 1 bytes. The first byte is base + 99, and each later byte
            // subtracts the next nameBytes entry from the running value. Because position starts
            // at start + 4 and is incremented before each read, the first entry read is at start +
            // 5; for example, start -1 reads from index 4 on.
            val size = length * 3 + 1
            var value = base + 99
            val bytes = nameBytes
            var position = start + 4
            val result = ByteArray(size)
            var count: Int
            // When nameBytes is null, the starting value is shifted down by the initial position.
            if (bytes == null) {
                count = 0
                value = -position + value
            } else {
                count = 0
            }
            while (true) {
                position++
                val next = count + 1
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to exactly one
                // character, so the name has size characters.
                result[count] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = bytes!![position]
                count = next
                value = -b + value
            }
        }
    }
}

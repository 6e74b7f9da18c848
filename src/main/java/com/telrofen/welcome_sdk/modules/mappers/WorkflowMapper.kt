package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Maps one workflow node to a module. Each node yields at most one module, and only the node's own
 * data is read.
 */
object WorkflowMapper {

    @JvmStatic
    fun getModule(node: ResponseWorkflowNode): BaseModule? {
        // Module name of the node's wrapper
        val moduleValue = (ResponseWorkflowNode.BuildConfig(arrayOf<Any>(node), -922700218, 922700218,
            System.identityHashCode(node)) as WorkflowModuleWrapper).values()
        // Matching is on the exact enum constant name as a string. A name that is not listed, or
        // differs in case, falls to the else branch and gives null, so callers must handle a null
        // module.
        return when (moduleValue) {
            Modules.COMBINED_CONSENT.name -> buildCombinedConsent(node)
            Modules.USER_CONSENT.name -> buildUserConsent(node)
            Modules.ML_CONSENT.name -> buildMachineLearningConsent(node)
            Modules.NAME_CAPTURE.name -> buildNameCapture(node)
            Modules.PHONE.name -> buildPhone(node)
            Modules.EMAIL.name -> buildEmail(node)
            Modules.ID_CAPTURE.name -> buildIdScan(node)
            Modules.ID.name -> buildProcessId(node)
            Modules.NFC_SCAN.name -> buildNfcScan(node)
            Modules.SELFIE.name -> buildSelfieScan(node)
            Modules.FACE_MATCH.name -> buildFaceMatch(node)
            Modules.GEOLOCATION.name -> buildGeolocation(node)
            Modules.INCODE_WATCHLIST.name -> buildCustomWatchlist(node)
            Modules.WATCHLIST.name -> buildGlobalWatchlist(node)
            Modules.DOCUMENT_CAPTURE.name -> buildOtherDocumentScan()
            Modules.ADDRESS.name -> buildAddressDocumentScan()
            Modules.AE_SIGNATURE.name -> buildAes(node)
            Modules.SIGNATURE.name -> buildSignatureCapture()
            Modules.CURP_VALIDATION.name -> buildCurpValidation()
            Modules.ID_OCR.name -> buildIdInfo(node)
            // Both government validation names share one builder, so they produce the same module
            // type and read the same settings.
            Modules.GOVT_VALIDATION.name,
            Modules.GOVT_VALIDATION_PROVISIONING.name-> buildGovernmentValidation(node)
            Modules.ANTIFRAUD.name -> buildAntifraud(node)
            Modules.EKYB.name -> buildEkyb(node)
            Modules.EXTERNAL_VERIFICATION.name -> buildEkyc(node)
            Modules.CONFERENCE.name -> buildConference(node)
            Modules.VIDEO_ONBOARDING.name -> buildVideoSelfie(node)
            Modules.DYNAMIC_FORMS.name -> buildDynamicForms(node)
            else -> null
        }
    }

    private fun buildUserConsent(node: ResponseWorkflowNode): BaseModule {
        val userBuilder = UserConsent.Builder()
        // Settings are read only when node.CameraFacing() is non-null. When it is null, build()
        // runs on an untouched builder, so every field keeps the builder's default. The other
        // builders below follow the same rule.
        node.CameraFacing()?.let { options ->
            userBuilder.setTitle(options.cameraFacing)
            // The cast allows null, so a missing content value is passed on as null rather than
            // failing the cast.
            userBuilder.setContent(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                999707782, -999707782, System.identityHashCode(options)) as String?)
        }
        return userBuilder.build()
    }

    private fun buildCombinedConsent(node: ResponseWorkflowNode): BaseModule {
        val combinedConsentBuilder = CombinedConsent.Builder()
        node.CameraFacing()?.let { options ->
            combinedConsentBuilder.setCombinedConsentsId(options.values())
        }
        return combinedConsentBuilder.build()
    }

    private fun buildMachineLearningConsent(node: ResponseWorkflowNode): BaseModule {
        val machineLearningBuilder = MachineLearningConsent.Builder()
        node.CameraFacing()?.let { options ->
            val mlConsentTypeValue = options.BuildConfig()
            machineLearningBuilder.setConsentType(mlConsentTypeValue)
        }
        return machineLearningBuilder.build()
    }

    /**
     * Name capture has no settings, so each call returns a fresh Name and the node is ignored.
     */
    private fun buildNameCapture(node: ResponseWorkflowNode): BaseModule {
      return Name()
    }

    private fun buildPhone(node: ResponseWorkflowNode): BaseModule {
        val phoneBuilder = Phone.Builder()
        node.CameraFacing()?.let { options ->
            phoneBuilder.setOtpVerificationEnabled(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -490414101, 490414104, System.identityHashCode(options)) as Boolean?)
        }
        return phoneBuilder.build()
    }

    private fun buildEmail(node: ResponseWorkflowNode): BaseModule {
        val emailBuilder = Email.Builder()
        node.CameraFacing()?.let { options ->
            emailBuilder.setOtpVerificationEnabled(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -490414101, 490414104, System.identityHashCode(options)) as Boolean?)
        }
        return emailBuilder.build()
    }

    private fun buildIdScan(node: ResponseWorkflowNode): BaseModule {
        val idScanBuilder = IdScan.Builder()
        node.CameraFacing()?.let { options ->
            idScanBuilder.setStreamFramesEnabled(options.isShowExitConfirmation())
            idScanBuilder.setShowIdTutorials(options.spoofThreshold)
            idScanBuilder.setShowIdTypeChooser(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                1365954855, -1365954853, System.identityHashCode(options)) as Boolean?)
            val showId: Boolean = WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -1229754439, 1229754449, System.identityHashCode(options)) as Boolean
            val showPassport: Boolean =  options.recognitionThreshold
            // showId and showPassport are folded into one IdType by idType(), so their order here
            // does not matter.
            idScanBuilder.setIdType(idType(showId, showPassport))
            idScanBuilder.setAutoCaptureTimeout(options.maskThreshold)
            idScanBuilder.setAutoCaptureNoIdTimeout(options.valueOf())
            idScanBuilder.setCaptureAttempts(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -1742338351, 1742338357, System.identityHashCode(options)) as Int)
            // Only an exact IdRank.getCameraFacing match switches the category to SECOND. A null
            // rank or any other value leaves the builder's default category.
            if (WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options), -1204219511,
                    1204219518, System.identityHashCode(options)) as IdRank? == IdRank.getCameraFacing) {
                idScanBuilder.setIdCategory(IdCategory.SECOND)
            }
        }
        return idScanBuilder.build()
    }

    /**
     * A null result means neither type is forced. Both flags true gives null, not a combined type.
     * showId=true with showPassport=false gives ID. Both false also gives null, so "show none"
     * reads the same as "show all".
     */
    private fun idType(showId: Boolean, showPassport: Boolean): IdScan.IdType? {
        return if (showId && showPassport) {
            null
        } else if (showId) {
            IdScan.IdType.ID
        } else if (showPassport) {
            IdScan.IdType.PASSPORT
        } else {
            null
        }
    }

    private fun buildProcessId(node: ResponseWorkflowNode): BaseModule {
        val processIdBuilder = ProcessId.Builder()
        // Only the category is taken from the node. Any other ProcessId setting stays at the
        // builder default.
        node.CameraFacing()?.let { options ->
            if (WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options), -1204219511,
                    1204219518, System.identityHashCode(options)) as IdRank? == IdRank.getCameraFacing) {
                processIdBuilder.setIdCategory(IdCategory.SECOND)
            }

        }
        return processIdBuilder.build()
    }

    private fun buildNfcScan(node: ResponseWorkflowNode): BaseModule {
        val nfcScanBuilder = NfcScan.Builder()
        node.CameraFacing()?.let { options ->
            nfcScanBuilder.setProcessNfcData(options.setIdBlurThreshold())
            nfcScanBuilder.setShowNfcSymbolConfirmationScreen(options.themeConfigonboard_release)
            nfcScanBuilder.setShowInitialDataConfirmationScreen(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                201787879, -201787874, System.identityHashCode(options)) as Boolean?)
        }
        return nfcScanBuilder.build()
    }

    private fun buildSelfieScan(node: ResponseWorkflowNode): BaseModule {
        val selfieScanBuilder = SelfieScan.Builder()
        node.CameraFacing()?.let { options ->
            selfieScanBuilder.setShowTutorials(options.accessgetRecognitionThresholdp())
            selfieScanBuilder.setLensesCheckEnabled(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -1466021781, 1466021782, System.identityHashCode(options)) as Boolean?)
            selfieScanBuilder.setMaskCheckEnabled(options.accessgetIdBlurThresholdp())
            selfieScanBuilder.setStreamFramesEnabled(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -1536829775, 1536829779, System.identityHashCode(options)) as Boolean?)
            selfieScanBuilder.setAutoCaptureTimeout(options.themeConfiguration)
            selfieScanBuilder.setCaptureAttempts(options.isShowDelayedOnboardingIntroScreen())
            // Assisted onboarding can only be switched on here. A false flag leaves the builder
            // default and never calls a disabling setter.
            if (options.accessgetSpoofThresholdp()) {
                selfieScanBuilder.setAssistedOnboardingEnabled()
            }
        }
        return selfieScanBuilder.build()
    }

    private fun buildFaceMatch(node: ResponseWorkflowNode): BaseModule {
        val faceMatchBuilder = FaceMatch.Builder()
        node.CameraFacing()?.let { options ->
            faceMatchBuilder.setMatchType(options.accessgetIdGlareThresholdp())
            faceMatchBuilder.setFaceMatchAnimationEnabled(options.accessgetShowExitConfirmationp())
            // Face match uses the same rank check as ID scan, process ID and ID info, so a node
            // with the matching rank moves all of them to the SECOND category.
            if (WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options), -1204219511,
                    1204219518, System.identityHashCode(options)) as IdRank? == IdRank.getCameraFacing) {
                faceMatchBuilder.setIdCategory(IdCategory.SECOND)
            }
        }
        return faceMatchBuilder.build()
    }

    /**
     * Geolocation takes nothing from the node.
     */
    private fun buildGeolocation(node: ResponseWorkflowNode): BaseModule {
        return Geolocation()
    }

    /**
     * The node is ignored. INCODE_WATCHLIST maps to CustomWatchlist and WATCHLIST maps to
     * GlobalWatchlist.
     */
    private fun buildCustomWatchlist(node: ResponseWorkflowNode): BaseModule {
        return CustomWatchlist()
    }

    private fun buildGlobalWatchlist(node: ResponseWorkflowNode): BaseModule {
        return GlobalWatchlist()
    }

    /**
     * The node is not read. Every DOCUMENT_CAPTURE node gives an identical module with type
     * OTHER_DOCUMENT_1.
     */
    private fun buildOtherDocumentScan(): BaseModule {
        val addressDocumentScanBuilder = DocumentScan.Builder()
        addressDocumentScanBuilder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return addressDocumentScanBuilder.build()
    }

    /**
     * The node is not read. Every ADDRESS node gives an identical module with type
     * ADDRESS_STATEMENT.
     */
    private fun buildAddressDocumentScan(): BaseModule {
        val addressDocumentScanBuilder = DocumentScan.Builder()
        addressDocumentScanBuilder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        return addressDocumentScanBuilder.build()
    }

    private fun buildAes(node: ResponseWorkflowNode): BaseModule {
        val aesBuilder = AES.Builder()
        node.CameraFacing()?.let { options ->
            aesBuilder.setDownloadDocument(options.setSpoofThreshold())
            aesBuilder.setUploadDocument(options.setShowCloseButton())
        }
        return aesBuilder.build()
    }

    /**
     * Signature and CURP validation take no node argument, so their modules always use builder
     * defaults.
     */
    private fun buildSignatureCapture(): BaseModule {
        return Signature.Builder().build()
    }

    private fun buildCurpValidation(): BaseModule {
        return CurpValidation.Builder().build()
    }

    private fun buildIdInfo(node: ResponseWorkflowNode): BaseModule {
        val idInfoBuilder = IdInfo.Builder()
        node.CameraFacing()?.let { options ->
            idInfoBuilder.setEditableOcr(options.localizationLanguage)
            // A missing rank casts to null and fails the comparison, so ID info keeps its default
            // category.
            val backId = WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options), -1204219511,
                1204219518, System.identityHashCode(options)) as IdRank?
            if (backId == IdRank.getCameraFacing)
                idInfoBuilder.setIdCategory(IdCategory.SECOND)
        }

        return idInfoBuilder.build()
    }

    private fun buildGovernmentValidation(node: ResponseWorkflowNode): BaseModule {
        val governmentValidationBuilder = GovernmentValidation.Builder()
        node.CameraFacing()?.let { options ->
            governmentValidationBuilder.setSkipAnimation(options.setMaskThreshold())
        }
        return governmentValidationBuilder.build()
    }

    /**
     * Antifraud takes nothing from the node.
     */
    private fun buildAntifraud(node: ResponseWorkflowNode): BaseModule {
        return Antifraud()
    }

    private fun buildEkyb(node: ResponseWorkflowNode): BaseModule {
        val eKybBuilder = EKYB.Builder()
        // The three eKYB display flags are set independently. None of them depends on another.
        node.CameraFacing()?.let { options ->
            eKybBuilder.setShowAddress(options.getShowCloseButtononboard_release())
            eKybBuilder.setShowBusinessName(options.setShowCloseButtononboard_release())
            eKybBuilder.setShowTaxId(options.getShowExitConfirmationonboard_release())
        }
        return eKybBuilder.build()
    }

    private fun buildEkyc(node: ResponseWorkflowNode): BaseModule {
        val eKycBuilder = EKYC.Builder()
        node.CameraFacing()?.let { options ->
            eKycBuilder.setVerifyName(options.setIdBlurThresholdonboard_release())
            eKycBuilder.setNameSource(options.setShowExitConfirmationonboard_release())

            eKycBuilder.setVerifyEmail(options.setThemeConfigurationonboard_release())

            eKycBuilder.setVerifyAddress(options.getLocalizationLanguageonboard_release())
            // The address source cast allows null, so a missing source is passed to the builder as
            // null.
            eKycBuilder.setAddressSource(WorkflowModuleConfiguration.getCameraFacing(arrayOf<Any>(options),
                -637494197, 637494205, System.identityHashCode(options)) as EKYC.DataInputSource?)

            eKycBuilder.setVerifyPhone(options.getThemeConfigurationonboard_release())

            eKycBuilder.setVerifyTaxId(options.setRecognitionThreshold())

            eKycBuilder.setVerifyDateOfBirth(options.setShowDelayedOnboardingIntroScreenonboard_release())
            eKycBuilder.setDateOfBirthSource(options.setThemeConfigonboard_release())

            eKycBuilder.setVerifyNationality(options.getShowDelayedOnboardingIntroScreenonboard_release())
        }
        return eKycBuilder.build()
    }

    /**
     * The node is ignored, so the conference module always uses builder defaults.
     */
    private fun buildConference(node: ResponseWorkflowNode): BaseModule {
        return Conference.Builder().build()
    }

    private fun buildVideoSelfie(node: ResponseWorkflowNode): BaseModule {
        val videoSelfieBuilder = VideoSelfie.Builder()
        node.CameraFacing()?.let { options ->
            videoSelfieBuilder.setShowTutorials(options.CommonConfigBuilder())
            videoSelfieBuilder.setLivenessEnabled(options.getRecognitionThresholdonboard_release())
            videoSelfieBuilder.setIdScanEnabled(options.accessgetShowDelayedOnboardingIntroScreenp())
            videoSelfieBuilder.setDocumentScanEnabled(options.accessgetThemeConfigp())
            videoSelfieBuilder.setVoiceConsentEnabled(options.getIdGlareThresholdonboard_release())
            videoSelfieBuilder.setFrontIdComparisonEnabled(options.setRecognitionThresholdonboard_release())
            videoSelfieBuilder.setFrontIdOcrComparisonEnabled(options.setSpoofThresholdonboard_release())
            videoSelfieBuilder.setBackIdComparisonEnabled(options.getSpoofThresholdonboard_release())
            videoSelfieBuilder.setBackIdOcrComparisonEnabled(options.getIdBlurThresholdonboard_release())
            // A count above zero turns random questions on and passes the same count through. For
            // example, 3 enables three questions. Zero or a negative count leaves the builder's
            // random question settings untouched rather than turning them off.
            if (options.setIdGlareThresholdonboard_release() > 0) {
                videoSelfieBuilder.setRandomQuestionsEnabled(true)
                videoSelfieBuilder.setRandomQuestionsCount(options.setIdGlareThresholdonboard_release())
            }
            // Selfie mode is only ever set to FACE_MATCH here. A false flag keeps the builder's
            // default mode.
            if (options.accessgetThemeConfigurationp()) {
                videoSelfieBuilder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        return videoSelfieBuilder.build()
    }

    private fun buildDynamicForms(node: ResponseWorkflowNode): BaseModule {
        val dynamicBuilder = DynamicForms.Builder()
        node.CameraFacing()?.let { options ->
            dynamicBuilder.addScreens(options.setThemeConfiguration())
        }
        return dynamicBuilder.build()
    }
}

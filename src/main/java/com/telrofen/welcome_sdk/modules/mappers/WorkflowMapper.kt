/*
 * Turns one workflow node from a remote response into the matching SDK module. getModule compares
 * the node's module key with the names of Modules constants and hands the node to one private
 * builder. Each builder starts from that module's defaults and copies settings from
 * node.configuration only when it is present. Several values come from
 * WorkflowModuleConfiguration.dispatch, called with the options wrapped in a one-element array,
 * and are cast to the type the receiving setter takes. The object holds no state, so calls are
 * independent and can come in any order.
 */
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

object WorkflowMapper {

    @JvmStatic
    fun getModule(node: ResponseWorkflowNode): BaseModule? {
        // Module name of the node's wrapper
        val moduleValue = node.module.key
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
            // DOCUMENT_CAPTURE and ADDRESS both yield a DocumentScan and differ only in the
            // document type set; neither reads the node, so configuration on these nodes is
            // ignored.
            Modules.DOCUMENT_CAPTURE.name -> buildOtherDocumentScan()
            Modules.ADDRESS.name -> buildAddressDocumentScan()
            Modules.AE_SIGNATURE.name -> buildAes(node)
            Modules.SIGNATURE.name -> buildSignatureCapture()
            Modules.CURP_VALIDATION.name -> buildCurpValidation()
            Modules.ID_OCR.name -> buildIdInfo(node)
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
        // Settings are read only when node.configuration is non-null. When it is null, build()
        // runs on an untouched builder, so every field keeps the builder's default. The other
        // builders below follow the same rule.
        node.configuration?.let { options ->
            userBuilder.setTitle(options.getConsentTitle())
            // The content is the dispatch result cast to String?, so a null result reaches
            // setContent unchanged instead of being skipped.
            userBuilder.setContent(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                999707782, -999707782, System.identityHashCode(options)) as String?)
        }
        return userBuilder.build()
    }

    private fun buildCombinedConsent(node: ResponseWorkflowNode): BaseModule {
        val combinedConsentBuilder = CombinedConsent.Builder()
        node.configuration?.let { options ->
            combinedConsentBuilder.setCombinedConsentsId(options.getCombinedConsents())
        }
        return combinedConsentBuilder.build()
    }

    private fun buildMachineLearningConsent(node: ResponseWorkflowNode): BaseModule {
        val machineLearningBuilder = MachineLearningConsent.Builder()
        node.configuration?.let { options ->
            val mlConsentTypeValue = options.getMlConsentType()
            machineLearningBuilder.setConsentType(mlConsentTypeValue)
        }
        return machineLearningBuilder.build()
    }

    private fun buildNameCapture(node: ResponseWorkflowNode): BaseModule {
      // Name is constructed directly and the node is not read, so a configuration on a
      // name-capture node has no effect.
      return Name()
    }

    private fun buildPhone(node: ResponseWorkflowNode): BaseModule {
        val phoneBuilder = Phone.Builder()
        // The OTP flag is the dispatch result cast to Boolean?, so a null is forwarded to the
        // setter as is.
        node.configuration?.let { options ->
            phoneBuilder.setOtpVerificationEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -490414101, 490414104, System.identityHashCode(options)) as Boolean?)
        }
        return phoneBuilder.build()
    }

    private fun buildEmail(node: ResponseWorkflowNode): BaseModule {
        val emailBuilder = Email.Builder()
        // Uses the same dispatch arguments as buildPhone, so both modules take their OTP flag from
        // the same kind of lookup on their own options.
        node.configuration?.let { options ->
            emailBuilder.setOtpVerificationEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -490414101, 490414104, System.identityHashCode(options)) as Boolean?)
        }
        return emailBuilder.build()
    }

    private fun buildIdScan(node: ResponseWorkflowNode): BaseModule {
        val idScanBuilder = IdScan.Builder()
        node.configuration?.let { options ->
            idScanBuilder.setStreamFramesEnabled(options.idStreamFramesEnabled)
            idScanBuilder.setShowIdTutorials(options.getIdShowTutorial())
            idScanBuilder.setShowIdTypeChooser(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                1365954855, -1365954853, System.identityHashCode(options)) as Boolean?)
            // Unlike the nullable casts around it, this cast is to non-null Boolean, so dispatch
            // must return a Boolean here; a null result throws at this line and no module is
            // built.
            val showId: Boolean = WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -1229754439, 1229754449, System.identityHashCode(options)) as Boolean
            val showPassport: Boolean =  options.enablePassport
            // The two flags are folded into one IdType by idType, which returns null when both or
            // neither are set.
            idScanBuilder.setIdType(idType(showId, showPassport))
            idScanBuilder.setAutoCaptureTimeout(options.idAutoCaptureTimeout)
            idScanBuilder.setAutoCaptureNoIdTimeout(options.idDetectionTimeout)
            // The attempt count is cast to non-null Int, so as with showId a null result throws
            // here rather than falling back to a default.
            idScanBuilder.setCaptureAttempts(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -1742338351, 1742338357, System.identityHashCode(options)) as Int)
            // Only an exact IdRank.SECOND match switches the category to SECOND. A null
            // rank or any other value leaves the builder's default category.
            if (WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options), -1204219511,
                    1204219518, System.identityHashCode(options)) as IdRank? == IdRank.SECOND) {
                idScanBuilder.setIdCategory(IdCategory.SECOND)
            }
        }
        return idScanBuilder.build()
    }

    /**
     * Traced cases: (true, true) gives null, (true, false) gives ID, (false, true) gives PASSPORT,
     * (false, false) gives null. Only exactly one enabled flag picks a concrete type.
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
        node.configuration?.let { options ->
            if (WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options), -1204219511,
                    1204219518, System.identityHashCode(options)) as IdRank? == IdRank.SECOND) {
                processIdBuilder.setIdCategory(IdCategory.SECOND)
            }

        }
        return processIdBuilder.build()
    }

    private fun buildNfcScan(node: ResponseWorkflowNode): BaseModule {
        val nfcScanBuilder = NfcScan.Builder()
        node.configuration?.let { options ->
            nfcScanBuilder.setProcessNfcData(options.nfcValidation)
            // The NFC data flag and the symbol-confirmation flag are plain properties, while the
            // initial-data screen flag comes from dispatch cast to Boolean?, so a null there is
            // forwarded.
            nfcScanBuilder.setShowNfcSymbolConfirmationScreen(options.nfcSymbolAvailabilityCheckScreen)
            nfcScanBuilder.setShowInitialDataConfirmationScreen(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                201787879, -201787874, System.identityHashCode(options)) as Boolean?)
        }
        return nfcScanBuilder.build()
    }

    private fun buildSelfieScan(node: ResponseWorkflowNode): BaseModule {
        val selfieScanBuilder = SelfieScan.Builder()
        node.configuration?.let { options ->
            selfieScanBuilder.setShowTutorials(options.selfieShowTutorial)
            // Lens and stream flags come from two separate dispatch calls, each cast to Boolean?,
            // while the tutorial, mask, timeout and attempt values are plain properties.
            selfieScanBuilder.setLensesCheckEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -1466021781, 1466021782, System.identityHashCode(options)) as Boolean?)
            selfieScanBuilder.setMaskCheckEnabled(options.selfieValidateFaceMask)
            selfieScanBuilder.setStreamFramesEnabled(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -1536829775, 1536829779, System.identityHashCode(options)) as Boolean?)
            selfieScanBuilder.setAutoCaptureTimeout(options.selfieAutoCaptureTimeout)
            selfieScanBuilder.setCaptureAttempts(options.selfieAutoCaptureAttempts)
            // Assisted onboarding can only be switched on here; a false value makes no call, so
            // the builder keeps its default.
            if (options.selfieAssistedOnboarding) {
                selfieScanBuilder.setAssistedOnboardingEnabled()
            }
        }
        return selfieScanBuilder.build()
    }

    private fun buildFaceMatch(node: ResponseWorkflowNode): BaseModule {
        val faceMatchBuilder = FaceMatch.Builder()
        node.configuration?.let { options ->
            faceMatchBuilder.setMatchType(options.faceMatchMatchingType)
            faceMatchBuilder.setFaceMatchAnimationEnabled(options.enableFaceMatchAnimation)
            // Same rank test as buildIdScan; match type and the animation flag are applied first,
            // regardless of the rank.
            if (WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options), -1204219511,
                    1204219518, System.identityHashCode(options)) as IdRank? == IdRank.SECOND) {
                faceMatchBuilder.setIdCategory(IdCategory.SECOND)
            }
        }
        return faceMatchBuilder.build()
    }

    private fun buildGeolocation(node: ResponseWorkflowNode): BaseModule {
        // Geolocation, CustomWatchlist, GlobalWatchlist and Antifraud are constructed directly and
        // ignore the node entirely.
        return Geolocation()
    }

    private fun buildCustomWatchlist(node: ResponseWorkflowNode): BaseModule {
        return CustomWatchlist()
    }

    private fun buildGlobalWatchlist(node: ResponseWorkflowNode): BaseModule {
        return GlobalWatchlist()
    }

    private fun buildOtherDocumentScan(): BaseModule {
        val addressDocumentScanBuilder = DocumentScan.Builder()
        // Chosen for the DOCUMENT_CAPTURE key; buildAddressDocumentScan below differs only in
        // using ADDRESS_STATEMENT.
        addressDocumentScanBuilder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return addressDocumentScanBuilder.build()
    }

    private fun buildAddressDocumentScan(): BaseModule {
        val addressDocumentScanBuilder = DocumentScan.Builder()
        addressDocumentScanBuilder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        return addressDocumentScanBuilder.build()
    }

    private fun buildAes(node: ResponseWorkflowNode): BaseModule {
        val aesBuilder = AES.Builder()
        node.configuration?.let { options ->
            aesBuilder.setDownloadDocument(options.aesAllowUserToDownloadDocument)
            aesBuilder.setUploadDocument(options.aesAllowUserToUploadDocument)
        }
        return aesBuilder.build()
    }

    private fun buildSignatureCapture(): BaseModule {
        // Signature and CurpValidation are built from untouched builders and take no node, so they
        // always get builder defaults.
        return Signature.Builder().build()
    }

    private fun buildCurpValidation(): BaseModule {
        return CurpValidation.Builder().build()
    }

    private fun buildIdInfo(node: ResponseWorkflowNode): BaseModule {
        val idInfoBuilder = IdInfo.Builder()
        node.configuration?.let { options ->
            idInfoBuilder.setEditableOcr(options.editableOCR)
            // Same rank lookup as buildIdScan, stored in backId before the comparison; the
            // editable-OCR flag is set first and does not depend on the rank.
            val backId = WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options), -1204219511,
                1204219518, System.identityHashCode(options)) as IdRank?
            if (backId == IdRank.SECOND)
                idInfoBuilder.setIdCategory(IdCategory.SECOND)
        }

        return idInfoBuilder.build()
    }

    private fun buildGovernmentValidation(node: ResponseWorkflowNode): BaseModule {
        val governmentValidationBuilder = GovernmentValidation.Builder()
        node.configuration?.let { options ->
            governmentValidationBuilder.setSkipAnimation(options.govtValidationSkipAnimation)
        }
        return governmentValidationBuilder.build()
    }

    private fun buildAntifraud(node: ResponseWorkflowNode): BaseModule {
        return Antifraud()
    }

    private fun buildEkyb(node: ResponseWorkflowNode): BaseModule {
        val eKybBuilder = EKYB.Builder()
        node.configuration?.let { options ->
            eKybBuilder.setShowAddress(options.ekybCheckAddress)
            eKybBuilder.setShowBusinessName(options.ekybCheckBusinessName)
            eKybBuilder.setShowTaxId(options.ekybCheckTaxId)
        }
        return eKybBuilder.build()
    }

    private fun buildEkyc(node: ResponseWorkflowNode): BaseModule {
        val eKycBuilder = EKYC.Builder()
        node.configuration?.let { options ->
            eKycBuilder.setVerifyName(options.ekycVerifyName)
            eKycBuilder.setNameSource(options.ekycNameSource)

            eKycBuilder.setVerifyEmail(options.ekycVerifyEmail)

            eKycBuilder.setVerifyAddress(options.ekycVerifyAddress)
            // The address source is the only eKYC value read through dispatch, cast to
            // EKYC.DataInputSource?; name and date-of-birth sources are plain properties, and
            // email, phone, tax id and nationality get only verify flags with no source.
            eKycBuilder.setAddressSource(WorkflowModuleConfiguration.dispatch(arrayOf<Any?>(options),
                -637494197, 637494205, System.identityHashCode(options)) as EKYC.DataInputSource?)

            eKycBuilder.setVerifyPhone(options.ekycVerifyPhone)

            eKycBuilder.setVerifyTaxId(options.ekycVerifyTaxId)

            eKycBuilder.setVerifyDateOfBirth(options.ekycVerifyDateOfBirth)
            eKycBuilder.setDateOfBirthSource(options.ekycDateOfBirthSource)

            eKycBuilder.setVerifyNationality(options.ekycVerifyNationality)
        }
        return eKycBuilder.build()
    }

    private fun buildConference(node: ResponseWorkflowNode): BaseModule {
        // Conference takes no settings from the node, so every node with this key yields an
        // identically configured module.
        return Conference.Builder().build()
    }

    private fun buildVideoSelfie(node: ResponseWorkflowNode): BaseModule {
        val videoSelfieBuilder = VideoSelfie.Builder()
        node.configuration?.let { options ->
            videoSelfieBuilder.setShowTutorials(options.videoSelfieShowTutorials)
            videoSelfieBuilder.setLivenessEnabled(options.videoSelfieLivenessEnabled)
            videoSelfieBuilder.setIdScanEnabled(options.videoSelfieIdScanEnabled)
            videoSelfieBuilder.setDocumentScanEnabled(options.videoSelfieDocumentScanEnabled)
            videoSelfieBuilder.setVoiceConsentEnabled(options.videoSelfieVoiceConsentEnabled)
            videoSelfieBuilder.setFrontIdComparisonEnabled(options.videoSelfieCompareIdEnabled)
            videoSelfieBuilder.setFrontIdOcrComparisonEnabled(options.videoSelfieCompareOcrEnabled)
            videoSelfieBuilder.setBackIdComparisonEnabled(options.videoSelfieCompareBackIdEnabled)
            videoSelfieBuilder.setBackIdOcrComparisonEnabled(options.videoSelfieCompareBackOcrEnabled)
            // A positive count enables random questions and sets that count, for example 3 gives
            // three questions. Zero or a negative count makes neither call, so the builder keeps
            // its defaults for both.
            if (options.videoSelfieQuestionsCount > 0) {
                videoSelfieBuilder.setRandomQuestionsEnabled(true)
                videoSelfieBuilder.setRandomQuestionsCount(options.videoSelfieQuestionsCount)
            }
            // A true flag switches the selfie mode to FACE_MATCH; false makes no call and leaves
            // the builder's mode.
            if (options.videoSelfieUseAsSelfie) {
                videoSelfieBuilder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        return videoSelfieBuilder.build()
    }

    private fun buildDynamicForms(node: ResponseWorkflowNode): BaseModule {
        val dynamicBuilder = DynamicForms.Builder()
        // The screen definitions from the configuration are added in one call, as the
        // configuration holds them.
        node.configuration?.let { options ->
            dynamicBuilder.addScreens(options.dynamicFormsScreens)
        }
        return dynamicBuilder.build()
    }
}

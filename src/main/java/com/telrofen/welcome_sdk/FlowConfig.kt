/*
 * Collects onboarding modules in the order the add methods are called, checks each one against
 * that order, then freezes them into a FlowConfig. The Builder holds a mutable list plus three
 * flags for age assurance and screen recording. build() first derives the list of module kinds and
 * hands it to every module's verifyConfiguration, which may throw ModuleConfigurationException.
 * Only after that does it copy the list. Both contains methods search by module kind, so they tell
 * whether a kind appears at least once, before or after building.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Captcha
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.CommonConfig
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
import com.telrofen.welcome_sdk.modules.QRScan
import com.telrofen.welcome_sdk.modules.Results
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * The modules of an onboarding flow, in the order they run.
 */
class FlowConfig private constructor(
    val allModules: List<BaseModule>,
    val isAgeAssuranceUXEnabled: Boolean,
    val isScreenRecordingEnabled: Boolean,
    val isScreenRecordingAudioEnabled: Boolean
) {

    /**
     * Matches on each module's kind, not on the instance, so a kind added twice still gives true.
     * An empty flow gives false.
     */
    fun contains(module: Modules): Boolean = allModules.any { it.module == module }

    /**
     * Every setter and add method returns the builder through apply, so calls chain. The order of
     * the add calls becomes the run order, and adding does not check for duplicates.
     */
    class Builder {
        /**
         * Kept in insertion order. build() copies it, so modules added later never reach a
         * FlowConfig that was already built.
         */
        private val modules = mutableListOf<BaseModule>()
        private var ageAssuranceUXEnabled = false
        private var screenRecordingEnabled = false
        private var screenRecordingAudioEnabled = false

        /**
         * Counts only the modules added before the call, so the answer can change as more adds
         * follow.
         */
        fun contains(module: Modules): Boolean = modules.any { it.module == module }

        fun setAgeAssuranceUXEnabled(enabled: Boolean) = apply { ageAssuranceUXEnabled = enabled }

        /**
         * Both values are stored exactly as given, even when enabled is false with recordAudio
         * true. FlowConfig receives the pair unchanged.
         */
        fun configureScreenRecording(enabled: Boolean, recordAudio: Boolean) = apply {
            screenRecordingEnabled = enabled
            screenRecordingAudioEnabled = recordAudio
        }

        /**
         * Private, so modules enter only through the typed add methods below. It appends without
         * checking whether that kind is already present.
         */
        private fun add(module: BaseModule) = apply { modules.add(module) }

        fun addCombinedConsent(combinedConsent: CombinedConsent) = add(combinedConsent)
        fun addMachineLearningConsent(consent: MachineLearningConsent) = add(consent)
        fun addUserConsent(userConsent: UserConsent) = add(userConsent)
        fun addPhone(phone: Phone) = add(phone)
        fun addEmail(email: Email) = add(email)
        /**
         * Add methods without a parameter create the module with its defaults. Those that take a
         * module add the caller's instance as it is.
         */
        fun addName() = add(Name())
        fun addID(idScan: IdScan) = add(idScan)
        fun addProcessId(processId: ProcessId) = add(processId)
        fun addIdInfo(idInfo: IdInfo) = add(idInfo)
        fun addNfcScan(nfcScan: NfcScan) = add(nfcScan)
        fun addQRScan() = add(QRScan())
        fun addCommonConfig(commonConfig: CommonConfig) = add(commonConfig)
        /**
         * CurpValidation is created through its own builder with nothing set; addConference below
         * does the same for Conference.
         */
        fun addCurpValidation() = add(CurpValidation.Builder().build())
        fun addDocumentScan(documentScan: DocumentScan) = add(documentScan)
        fun addGeolocation() = add(Geolocation())
        fun addSelfieScan(selfieScan: SelfieScan) = add(selfieScan)
        fun addFaceMatch(faceMatch: FaceMatch) = add(faceMatch)
        fun addGovernmentValidation(governmentValidation: GovernmentValidation) = add(governmentValidation)
        fun addEKYB(ekyb: EKYB) = add(ekyb)
        fun addEKYC(ekyc: EKYC) = add(ekyc)
        fun addSignature(signature: Signature) = add(signature)
        fun addVideoSelfie(videoSelfie: VideoSelfie) = add(videoSelfie)
        fun addCaptcha() = add(Captcha())
        fun addAES(aes: AES) = add(aes)
        fun addConference() = add(Conference.Builder().build())
        fun addDynamicForms(dynamicForms: DynamicForms) = add(dynamicForms)
        fun addAntifraud() = add(Antifraud())
        fun addCustomWatchlist() = add(CustomWatchlist())
        fun addGlobalWatchlist() = add(GlobalWatchlist())
        fun addResults() = add(Results())

        /**
         * Checks every module's place in the flow, then builds it.
         */
        @Throws(ModuleConfigurationException::class)
        fun build(): FlowConfig {
            // For adds of IdScan, SelfieScan and FaceMatch, this holds their three kinds in that
            // order. Each module receives the whole list, not only its own position.
            val order = modules.map { it.module }
            // Runs before any FlowConfig exists, so the first module that throws stops build and
            // nothing is returned. Modules after it are not checked.
            modules.forEach { it.verifyConfiguration(order) }
            // toList makes a new list, so the builder can keep changing and build again without
            // altering this flow.
            return FlowConfig(modules.toList(), ageAssuranceUXEnabled, screenRecordingEnabled, screenRecordingAudioEnabled)
        }
    }
}

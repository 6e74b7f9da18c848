package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.remote.beans.DeepsightLiveness
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * The SDK's entry point. Only the parts the flow configuration needs are here so far.
 */
class IncodeWelcome {

    /** How the ID results screen fetches the results. */
    enum class IDResultsFetchMode {
        ACCURATE,
        FAST
    }

    /** Settings of the running SDK that the flow configuration reads and updates. */
    class InternalConfig {
        private var selfieDeepsightLiveness: DeepsightLiveness? = null
        private var livenessDetectionMode: SelfieScan.LivenessDetectionMode? = null
        private var brightnessThreshold = 0f

        fun getSelfieDeepsightLiveness(): DeepsightLiveness? = selfieDeepsightLiveness

        fun setSelfieDeepsightLiveness(liveness: DeepsightLiveness?) {
            selfieDeepsightLiveness = liveness
        }

        fun getLivenessDetectionMode(): SelfieScan.LivenessDetectionMode? = livenessDetectionMode

        fun getBrightnessThreshold(): Float = brightnessThreshold
    }

    /** The data read from the user's ID, as the SDK hands it to the app. */
    class OCRData(response: ResponseOCRData) {
        val birthDate = response.birthDate
        val fullName = response.fullName
        val firstName = response.firstName
        val middleName = response.middleName
        val lastName = response.lastName
        val address = response.address
        val gender = response.gender
        val registrationDate = response.registrationDate
        val issueDate = response.issueDate
        val expirationDate = response.expirationDate
        val claveDeElector = response.claveDeElector
        val curp = response.curp
        val numeroEmisionCredencial = response.numeroEmisionCredencial
        val cic = response.cic
        val ocr = response.ocr
        val notExtracted = response.notExtracted
        val issuingCountry = response.issuingCountry
        val addressFields: String? = response.addressFields.addressField
        val addressFieldsFromStatement: String? = response.addressFieldsFromStatement.addressField
        val extendedOcrJsonData = response.extendedOcrJsonData
    }
}

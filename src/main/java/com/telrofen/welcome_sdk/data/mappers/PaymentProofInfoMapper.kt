package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * Most fields copy across by name; two strings come from ResponsePaymentProofInfo.dispatch and
 * throw ClassCastException if it returns anything other than a String.
 */
fun ResponsePaymentProofInfo.toPaymentProofInfoResult(): PaymentProofInfoResult {
    return PaymentProofInfoResult(
        showInstructionsScreen = showInstructionsScreen,
        instructionsMediaKey = instructionsMediaKey,
        instructionsText = ResponsePaymentProofInfo.dispatch(arrayOf<Any>(this), 332825690, -332825689, System.identityHashCode(this)) as String,
        cameraButtonText = cameraButtonText,
        captureSuccessText = captureSuccessText,
        captureSuccessTitle = ResponsePaymentProofInfo.dispatch(arrayOf<Any>(this), 116602611, -116602609, System.identityHashCode(this)) as String,
        maskThreshold = maskThreshold,
        recognitionThreshold = recognitionThreshold,
        spoofThreshold = spoofThreshold,
        cameraFacing = cameraFacing,
        localizationLanguage = localizationLanguage,
        showCloseButton = isShowCloseButton,
        showExitConfirmation = isShowExitConfirmation
    )
}

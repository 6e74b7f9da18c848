/*
 * Maps the remote payment-proof response onto PaymentProofInfoResult, carrying issuer and receiver
 * details, invoice identifiers, dates, totals and statuses without transformation.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * Every field copies across by name.
 */
fun ResponsePaymentProofInfo.toPaymentProofInfoResult(): PaymentProofInfoResult {
    // Named arguments bind each value to its parameter, so reordering the constructor's parameters
    // needs no change here.
    return PaymentProofInfoResult(
        rfcIssuer = rfcIssuer,
        issuerName = issuerName,
        rfcReceiver = rfcReceiver,
        receiverName = receiverName,
        fiscalInvoice = fiscalInvoice,
        issueDate = issueDate,
        certificationDate = certificationDate,
        rfcPac = rfcPac,
        totalCfdi = totalCfdi,
        voucherEffect = voucherEffect,
        cancellationStatus = cancellationStatus,
        validationCode = validationCode,
        status = status
    )
}

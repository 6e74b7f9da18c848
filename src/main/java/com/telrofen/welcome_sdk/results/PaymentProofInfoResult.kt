package com.telrofen.welcome_sdk.results

/**
 * The data read from a proof of payment (a Mexican CFDI invoice), as the SDK hands it to the app.
 */
class PaymentProofInfoResult(
    val rfcIssuer: String?,
    val issuerName: String?,
    val rfcReceiver: String?,
    val receiverName: String?,
    val fiscalInvoice: String?,
    val issueDate: String?,
    val certificationDate: String?,
    val rfcPac: String?,
    val totalCfdi: String?,
    val voucherEffect: String?,
    val cancellationStatus: String?,
    val validationCode: String?,
    val status: String?
) : BaseResult(ResultCode.SUCCESS)

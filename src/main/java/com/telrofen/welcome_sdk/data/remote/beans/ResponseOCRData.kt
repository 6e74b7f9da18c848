package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The data read from a scanned document.
 */
class ResponseOCRData(
    val birthDate: String,
    val fullName: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val address: String,
    val gender: String,
    val registrationDate: Long,
    val issueDate: Long,
    val expirationDate: Long,
    val claveDeElector: String,
    val curp: String,
    val numeroEmisionCredencial: String,
    val cic: String,
    val ocr: String,
    val notExtracted: Int,
    val issuingCountry: String,
    val addressFields: AddressFields,
    val addressFieldsFromStatement: AddressFields,
    val extendedOcrJsonData: Map<String, Any?>?
) {

    /** An address as the document splits it. */
    class AddressFields(
        val part1: String,
        val part2: String,
        val part3: String,
        val part4: String,
        val addressField: String
    )
}

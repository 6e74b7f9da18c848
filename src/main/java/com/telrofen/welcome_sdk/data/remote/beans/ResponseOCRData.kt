/*
 * Turns the OCR reply of a scanned document into one bean: map reads each top-level key by its own
 * name, builds two AddressFields from nested objects and converts the optional extended object to
 * a map. Missing strings become empty, missing longs and counts become 0, and only the extended
 * data can be null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.utils.JSONUtils
import okhttp3.ResponseBody
import org.json.JSONObject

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
    ) {
        companion object {
            /**
             * Accepts null when the reply lacks the object; json?.optString then yields null,
             * which orEmpty turns into an empty string, so an absent address gives five empty
             * parts.
             */
            fun fromJson(json: JSONObject?): AddressFields = AddressFields(
                json?.optString("part1").orEmpty(), json?.optString("part2").orEmpty(),
                json?.optString("part3").orEmpty(), json?.optString("part4").orEmpty(),
                json?.optString("addressField").orEmpty()
            )
        }
    }

    /** The fields under their own names; the extended data is the optional "extendedOcrData" object. */
    companion object : ResponseMapper<ResponseOCRData> {
        /**
         * The three longs come from optLong, so a missing one is 0 rather than null; string()
         * consumes the body so it maps only once, and text that is not a JSON object throws
         * JSONException.
         */
        override fun map(body: ResponseBody): ResponseOCRData {
            val json = JSONObject(body.string())
            return ResponseOCRData(
                json.optString("birthDate"), json.optString("fullName"), json.optString("firstName"),
                json.optString("middleName"), json.optString("lastName"), json.optString("address"),
                json.optString("gender"), json.optLong("registrationDate"), json.optLong("issueDate"),
                json.optLong("expirationDate"), json.optString("claveDeElector"), json.optString("curp"),
                json.optString("numeroEmisionCredencial"), json.optString("cic"), json.optString("ocr"),
                json.optInt("notExtracted"), json.optString("issuingCountry"),
                AddressFields.fromJson(json.optJSONObject("addressFields")),
                AddressFields.fromJson(json.optJSONObject("addressFieldsFromStatement")),
                json.optJSONObject("extendedOcrData")?.let { JSONUtils.toMap(it) }
            )
        }
    }
}

/*
 * Maps a medical card reply into eight string fields, one per JSON key of the same name.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The data read from a scanned medical insurance card.
 */
class ResponseMedicalDoc(
    val rawData: String,
    val member: String,
    val memberId: String,
    val provider: String,
    val copayEr: String,
    val copayOv: String,
    val rxBin: String,
    val rxPcn: String
) {
    companion object : ResponseMapper<ResponseMedicalDoc> {
        /**
         * optString gives an empty string for any missing key, so no field is null; string()
         * consumes the body, which must not be read again.
         */
        override fun map(body: ResponseBody): ResponseMedicalDoc {
            val json = JSONObject(body.string())
            return ResponseMedicalDoc(
                json.optString("rawData"), json.optString("member"), json.optString("memberId"),
                json.optString("provider"), json.optString("copayEr"), json.optString("copayOv"),
                json.optString("rxBin"), json.optString("rxPcn")
            )
        }
    }
}

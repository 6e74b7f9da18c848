package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The documents of the session to sign, or already signed, as the server lists them.
 */
class ResponseDocuments(val documents: List<JSONObject>) {

    companion object : ResponseMapper<ResponseDocuments> {
        override fun map(body: ResponseBody): ResponseDocuments {
            val array = JSONObject(body.string()).optJSONArray("documents")
            val documents = (0 until (array?.length() ?: 0)).mapNotNull { array?.optJSONObject(it) }
            return ResponseDocuments(documents)
        }
    }
}

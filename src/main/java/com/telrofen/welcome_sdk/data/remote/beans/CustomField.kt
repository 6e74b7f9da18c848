package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/**
 * One extra field the custom fields module asks for, as the server describes it.
 */
class CustomField(val json: JSONObject) {

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): CustomField = CustomField(json)
    }
}

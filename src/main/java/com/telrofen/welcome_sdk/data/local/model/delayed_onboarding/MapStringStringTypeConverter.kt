/*
 * Turns a nullable map of strings into a JSON object string for storage. Three static entry points
 * exist, and toJson and fromMap just delegate to mapToJson. A null map yields an empty string, not
 * a JSON object. A null value is stored as an empty string, so the JSON keeps the key but shows no
 * difference between null and empty values.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

class MapStringStringTypeConverter {
    companion object {

        private var apiCounter = 1

        private var stepCounter = 0

        // Serializes the map into a JSON object string; null values become empty strings.
        @JvmStatic
        fun mapToJson(map: Map<String, String?>?): String {
            // A null map returns the empty string rather than "{}", so callers get no JSON object
            // for that case.
            if (map == null) {
                val counter = apiCounter + 57
                stepCounter = counter % 128
                if (counter % 2 != 0) {
                    33 / 0
                }
                return ""
            }
            // Keys are put in the map's own iteration order, one put per entry.
            val json = JSONObject()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val counter = apiCounter + 49
                stepCounter = counter % 128
                val entry = iterator.next()
                if (counter % 2 != 0) {
                    entry.key
                    entry.value
                    throw NullPointerException()
                }
                val key = entry.key
                val value = entry.value
                if (value != null) {
                    json.put(key, value)
                    val next = apiCounter + 11
                    stepCounter = next % 128
                    continue
                }
                // A null value is written as "" rather than JSON null, so the key still appears in
                // the output.
                json.put(key, "")
            }
            return json.toString()
        }

        // The same conversion under the names the generated DAO code calls it by.
        @JvmStatic
        fun toJson(map: Map<String, String?>?): String = mapToJson(map)

        /**
         * A second alias that adds nothing beyond mapToJson.
         */
        @JvmStatic
        fun fromMap(map: Map<String, String?>?): String = mapToJson(map)
    }
}

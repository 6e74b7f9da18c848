/*
 * Converts score maps to and from JSON object text for Room. Null passes through as null both
 * ways; each entry becomes one JSON property, and reading turns every number back into a Float
 * through its double value. mapToString and stringToMap only forward to the annotated pair.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import org.json.JSONObject

/** Stores a map of scores as a JSON object string. */
class MapStringFloatTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromMap(map: Map<String, Float>?): String? = map?.let { JSONObject(it).toString() }

        @JvmStatic
        fun mapToString(map: Map<String, Float>?): String? = fromMap(map)

        @JvmStatic
        @TypeConverter
        fun toMap(text: String?): Map<String, Float>? {
            if (text == null) return null
            val json = JSONObject(text)
            return json.keys().asSequence().associateWith { json.getDouble(it).toFloat() }
        }

        @JvmStatic
        fun stringToMap(text: String?): Map<String, Float>? = toMap(text)
    }
}

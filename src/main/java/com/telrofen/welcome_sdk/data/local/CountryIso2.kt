package com.telrofen.welcome_sdk.data.local

import org.json.JSONArray

/** A country by name and two-letter ISO code, as the country list resource holds it. */
data class CountryIso2(val name: String, val iso2: String) {
    companion object {
        fun fromJsonArray(array: JSONArray): List<CountryIso2> = (0 until array.length()).map {
            val country = array.getJSONObject(it)
            CountryIso2(country.getString("name"), country.getString("iso2"))
        }
    }
}

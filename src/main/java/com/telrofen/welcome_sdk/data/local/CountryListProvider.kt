/*
 * Reads the ISO2 country list from a raw JSON resource on first use and keeps it for later calls.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import com.telrofen.welcome_sdk.R
import org.json.JSONArray

object CountryListProvider {
    private var countries: List<CountryIso2>? = null

    @JvmStatic
    fun getCountries(context: Context): List<CountryIso2> = countries ?: loadCountries(context)

    private fun loadCountries(context: Context): List<CountryIso2> {
        val text = context.resources.openRawResource(R.raw.onboard_sdk_country_list_iso2)
            .bufferedReader()
            .use { it.readText() }
        val list = CountryIso2.fromJsonArray(JSONArray(text))
        // The list is stored only after parsing succeeds, so a failed read or a JSONException
        // leaves the cache empty and the next call retries.
        countries = list
        return list
    }
}

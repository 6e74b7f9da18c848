package com.telrofen.welcome_sdk.data.local

/**
 * A region (state or province) of a country, as the server lists them.
 */
data class Region(val code: String, val name: String, val countryCode: String)

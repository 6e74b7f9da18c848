/*
 * A parsed deep link: its path and two query values.
 */
package com.telrofen.welcome_sdk.data

data class DeepLinkData(val path: String, val firstQueryValue: String, val secondQueryValue: String)

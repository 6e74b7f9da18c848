/*
 * Runs a block only for non-null, non-blank text, and converts hex or Base64 text into bytes.
 */
package com.telrofen.welcome_sdk.commons.extensions

fun String?.ifNotBlank(block: (String) -> Unit): Unit? =
    this?.takeUnless { it.isBlank() }
        ?.let { value ->
            block(value)
        }

/**
 * Each pair of hex digits becomes one byte, so "0aff" gives [10, -1].
 */
fun String.hexToBytes(): ByteArray = chunked(2).map {
    it.toInt(16).toByte()
}.toByteArray()

fun String.decodeBase64(): ByteArray = android.util.Base64.decode(this, android.util.Base64.NO_WRAP)

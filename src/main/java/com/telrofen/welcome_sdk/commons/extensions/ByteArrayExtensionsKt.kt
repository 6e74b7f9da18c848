/*
 * Encodes byte arrays as lowercase hex, two characters per byte, or as Base64 on a single line
 * without wrapping.
 */
@file:JvmName("ByteArrayExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

fun ByteArray.toHexString(): String {
    return joinToString("") { "${byteToHex(it)}" }
}

private fun byteToHex(byte: Byte): CharSequence {

    // Going through UByte keeps bytes in 0..255, so -1 becomes 255 and prints as "ff", not as a
    // signed value.
    val unsignedValue: UInt = byte.toUByte().toUInt()

    val hexString = unsignedValue.toString(16)
    // Padding turns 10 into "0a", so every byte takes exactly two characters.
    return hexString.padStart(2, '0')
}

fun ByteArray.toBase64(): String = android.util.Base64.encodeToString(this, android.util.Base64.NO_WRAP)

fun ByteArray.encodeToBase64(): String = toBase64()

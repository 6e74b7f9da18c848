/*
 * Reads a Bundle flag that defaults to true when the Bundle is null or has no such key.
 */
@file:JvmName("BundleExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

fun Bundle?.getBundleBoolean(key: String): Boolean {
    if (this == null) return true
    return this.getBoolean(key, true)
}

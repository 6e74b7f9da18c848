/*
 * Converts a Compose Dp to pixels with the given Density; 2.dp at density 3 gives 6f.
 */
@file:JvmName("DpExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Dp.dpToPx(density: Density): Float {
    return with(density) { this@dpToPx.toPx() }
}

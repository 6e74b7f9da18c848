/*
 * Appends a modifier built on an empty Modifier only when done is true; otherwise the chain is
 * returned unchanged.
 */
package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.Modifier

fun Modifier.thenIf(done: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    if (done) {
        return then(modifier(Modifier))
    }
    return this
}

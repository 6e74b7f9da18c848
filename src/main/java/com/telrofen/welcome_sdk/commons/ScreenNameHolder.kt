/*
 * Keeps the current ScreenName in a StateFlow that starts at UNUSED; setScreenName replaces it,
 * and current reads it from the IncodeKoin-resolved instance.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.di.IncodeKoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class ScreenNameHolder {
    private val _screenName = MutableStateFlow<ScreenName>(ScreenName.UNUSED)
    val screenName: StateFlow<ScreenName> = _screenName
    fun setScreenName(name: ScreenName) {
        // The lambda ignores the old value, so this is a plain replace; an equal name emits
        // nothing.
        _screenName.update { name }
    }

    companion object {
        /** The screen on show, as the SDK's container holds it. */
        @JvmStatic
        fun current(): ScreenName = IncodeKoin.resolve<ScreenNameHolder>(ScreenNameHolder::class.java).screenName.value
    }
}

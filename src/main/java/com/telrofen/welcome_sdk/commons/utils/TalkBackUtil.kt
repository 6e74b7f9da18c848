/*
 * Reports whether a touch-exploration screen reader is active and, if it is, sends announcement
 * text through AccessibilityManager. The resource-id overload resolves its string and calls the
 * String overload, which builds and dispatches the event. The companion's flagA/flagB counters are
 * shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class TalkBackUtil constructor(
    private val accessibilityManager: AccessibilityManager,
    private val context: Context
) {

    /**
     * True only when accessibility is enabled and touch exploration is on; either one alone gives
     * false.
     */
    val isTalkBackEnabled: Boolean
        get() {
            if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                flagB = (flagA + 77).rem(128)
                return true
            }
            val next = flagB + 89
            flagA = next.rem(128)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }

    fun announce(message: String) {
        if (isTalkBackEnabled) {
            val next = (flagB + 125).rem(128)
            flagA = next
            // API 30 and later use the constructor; earlier levels may take a pooled event from
            // obtain().
            val event = if ((next.rem(2) == 0) || (Build.VERSION.SDK_INT >= 30)) {
                AccessibilityEvent()
            }else{
                val obtain = AccessibilityEvent.obtain()
               flagB = (flagA + 69).rem(128)
                obtain
            }
            // 16384 is TYPE_ANNOUNCEMENT, so the screen reader speaks event.text.
            event.eventType = 16384
            val name = event.javaClass.name
            event.className = name
            event.packageName = this.context.packageName
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
            flagB = (flagA + 51).rem(128)
        }
        val exit = flagA + 45
        flagB = exit.rem(128)
        if (exit % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * The string is loaded even when no screen reader is active.
     */
    fun announce(resId: Int) {
        val next = flagA + 95
        flagB = next.rem(128)
        announce(context.getString(resId))
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var flagA: Int = 1
        private var flagB: Int = 0
    }
}

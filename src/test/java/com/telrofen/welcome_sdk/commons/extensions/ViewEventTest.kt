/*
 * Checks equality of ViewEvent.ClickEvent. Two events with the same view and the same number are
 * equal and hash alike, so the set keeps one of them. A different number counts as a separate
 * element.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewEventTest {

    @Test
    fun aSetHoldsEachClickOnce() {
        val view = View(RuntimeEnvironment.getApplication())

        val clicks = hashSetOf(ViewEvent.ClickEvent(view, 1L), ViewEvent.ClickEvent(view, 1L), ViewEvent.ClickEvent(view, 2L))

        assertEquals(2, clicks.size)
    }
}

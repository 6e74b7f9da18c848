/*
 * Builds a spanned text from a string resource with one clickable item. It checks that the single
 * span found covers the item text and runs the item's action on click.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.text.style.ClickableSpan
import android.view.View
import com.telrofen.welcome_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickableStringTest {

    @Test
    fun itemTextInTheResourceBecomesAClickableLink() {
        val context = RuntimeEnvironment.getApplication()
        var clicks = 0
        val text = ClickableString.fromResource(
            context, R.string.onboard_sdk_id_document_selection_footer,
            arrayOf(ClickableString.Item("protected") { clicks++ })
        )

        // single() fails if the text holds no span or more than one.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(text.indexOf("protected"), text.getSpanStart(span))
        // The span starts at the item text and ends at the end of the text, so the item text
        // closes the resource string.
        assertEquals(text.length, text.getSpanEnd(span))
        // Clicking the span runs the item's lambda once.
        span.onClick(View(context))
        assertEquals(1, clicks)
    }
}

/*
 * Renders IncodeButton inside IncodeTheme in a ComposeView under Robolectric and finds it through
 * the semantics tree. It checks that the button exposes its text and runs onClick once per click
 * action.
 */
package com.telrofen.welcome_sdk.views.composables

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncodeButtonTest {

    /**
     * Lists a node and all its descendants, so the single() search below covers the whole tree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun buttonInTheThemeShowsItsTextAndCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        val view = ComposeView(activity)
        view.setContent { IncodeTheme.Theme { IncodeButton(onClick = { clicks++ }, text = "Continue") } }
        activity.setContentView(view)
        // Idles the main looper so the content is composed before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // single() fails unless exactly one node is clickable, so the button must be the only
        // clickable node.
        val button = root.all().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals("Continue", button.config[SemanticsProperties.Text].single().text)
        // Running the OnClick action once must call onClick exactly once.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}

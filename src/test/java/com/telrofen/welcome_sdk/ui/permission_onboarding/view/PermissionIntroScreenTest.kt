/*
 * Renders PermissionIntroScreen inside IncodeTheme in a ComposeView and works through its
 * semantics tree rather than a Compose test rule. The screen's onEvent callback collects events in
 * a list. The test finds the heading text, presses the button that contains Allow, then presses
 * the one other clickable node. It checks that the two events arrive in that order.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shows the permission intro from the started SDK, in its theme, and presses its buttons. */
@RunWith(RobolectricTestRunner::class)
class PermissionIntroScreenTest {

    /**
     * Flattens the semantics tree depth-first, each node before its children, so searches see
     * every nested node.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins all text entries of a node, or returns null when the node has no text.
     */
    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun allowAndLearnMoreSendTheirEvents() {
        IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), "http://localhost/", "test-key").build()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<PermissionOnboardingEvent>()
        val view = ComposeView(activity)
        view.setContent { IncodeTheme.Theme { PermissionIntroScreen(onEvent = { events += it }) } }
        activity.setContentView(view)
        // Idling the main looper lets composition and layout finish before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child is the Compose root, whose semantics owner exposes the
        // tree.
        val nodes = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()
        assertTrue(nodes.any { it.text() == "Allow access to" })
        val buttons = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The Allow button is the clickable node with Allow text somewhere among itself or its
        // descendants, since the text can sit on a child node.
        val allow = buttons.single { node -> node.all().any { it.text() == "Allow" } }
        // Invoking the OnClick action calls the handler directly, without a touch event; the next
        // line's single() requires exactly one other clickable node.
        allow.config[SemanticsActions.OnClick].action!!.invoke()
        (buttons - allow).single().config[SemanticsActions.OnClick].action!!.invoke()

        // Order matters: Allow was pressed first, then the remaining button.
        assertEquals(
            listOf(PermissionOnboardingEvent.OnIntroAllowPermissionClicked, PermissionOnboardingEvent.OnIntroLearnMoreClicked),
            events
        )
    }
}

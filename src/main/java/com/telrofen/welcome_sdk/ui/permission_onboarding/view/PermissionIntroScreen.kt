/*
 * Builds a stateless, scrollable intro screen for permission onboarding: a title, an accent line,
 * a subtitle, an illustration, then an allow button and a second button. Its only output is the
 * two click events it sends through onEvent, and the caller decides what happens next. The only
 * state it holds is the remembered scroll position and the two cached click lambdas.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.views.composables.AutoSizeText
import com.telrofen.welcome_sdk.views.composables.IncodeButton

@Composable
fun PermissionIntroScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
    // The background comes before the padding in the chain, so the dark surface also fills the
    // 46dp side margins. The vertical scroll lets the content move when it is taller than the
    // screen.
    Column(
        modifier = Modifier
            .background(IncodeTheme.colorScheme.surfaceNeutralDark)
            .fillMaxSize()
            .padding(horizontal = 46.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Text(
            stringResource(R.string.onboard_sdk_permission_main_title),
            textAlign = TextAlign.Center,
            style = IncodeTheme.textStyles.h2
        )
        // The paragraphMedium style is copied with only the colour swapped to the brand accent, so
        // its other text settings stay as they are.
        AutoSizeText(
            modifier = Modifier.padding(vertical = 8.dp),
            s = stringResource(R.string.onboard_sdk_permission_camera_main_title_line2),
            align = TextAlign.Center,
            style = IncodeTheme.textStyles.paragraphMedium.copy(color = IncodeTheme.colorScheme.textBrandAccent)
        )
        Text(
            stringResource(R.string.onboard_sdk_permission_main_subtitle),
            textAlign = TextAlign.Center,
            style = IncodeTheme.textStyles.h5
        )
        Spacer(modifier = Modifier.weight(0.5f))
        // A null contentDescription makes accessibility services skip this image.
        Image(
            painter = painterResource(R.drawable.onboard_permission_dialog),
            contentDescription = null,
            modifier = Modifier
        )
        Spacer(modifier = Modifier.weight(1f))
        // Keying remember on onEvent keeps the same lambda across recompositions until the caller
        // passes a different handler, so IncodeButton is not handed a new onClick on every pass.
        val onAllowClicked = remember(onEvent) { {onEvent(PermissionOnboardingEvent.OnIntroAllowPermissionClicked)}}
        IncodeButton(
            text = stringResource(R.string.onboard_sdk_permission_allow),
            onClick = onAllowClicked
        )
        // Uses the same caching pattern, but sends OnIntroLearnMoreClicked.
        val onLearnMoreClicked = remember(onEvent) { {onEvent(PermissionOnboardingEvent.OnIntroLearnMoreClicked)} }
        // Takes text-button defaults for its colours, with both content colours overridden to
        // transparent.
        Button(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color.Transparent,
                disabledContentColor = Color.Transparent
            ),
            onClick = onLearnMoreClicked
        ) {
            Text(text = "")
        }
        Spacer(modifier = Modifier.weight(0.25f))
    }
}
/**
 * Passes a no-op handler, so clicks in the preview do nothing.
 */
@Preview
@Composable
private fun PreviewIntroScreen() {
    PermissionIntroScreen(onEvent = {})
}

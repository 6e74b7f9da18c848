/*
 * Draws a primary-style button that switches to the theme's pressed surface color while a press is
 * in progress. The composable keeps its own interaction source and hands it to the Material
 * Button. It reads the pressed state back from that source to choose the container color on each
 * recomposition. A preview renders one sample button.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTextStyles
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    cornerRadius: Dp = 12.dp,
    textStyle: TextStyle = IncodeTheme.textStyles.buttonDefault.copy(color = IncodeTheme.colorScheme.textBodyInvert)
) {
    // remember keeps one source across recompositions; a new source each time would lose the press
    // tracking that the color depends on.
    val interactionSource = remember { MutableInteractionSource() }
    // Changes in this state trigger recomposition, so the color updates when a press starts and
    // again when it ends.
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = ButtonDefaults.buttonColors(
            containerColor = if (isPressed) IncodeTheme.colorScheme.buttonPrimarySurfacePressed else IncodeTheme.colorScheme.buttonPrimarySurfaceDefault,
            disabledContainerColor = IncodeTheme.colorScheme.buttonPrimarySurfaceDisabled
        )

    // Size rules are chained after the caller's modifier, giving 90% of the available width and a
    // fixed 50dp height; the empty semantics block with mergeDescendants folds the Text's
    // semantics into the button node.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(fraction = 0.9f)
            .height(50.dp)
            .semantics(mergeDescendants = true) {
            },
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        interactionSource = interactionSource
    ) {
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewIncodeBlueRoundedButton() {
    IncodeButton(onClick = {}, text = "Sample text")
}

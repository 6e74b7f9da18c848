/*
 * Draws a centered horizontal footer: a cloud-checkmark icon, a small caption and a logo image,
 * sized to their content. Every child is marked invisible to accessibility services, so screen
 * readers skip the whole footer.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * The opt-in is required because invisibleToUser is an experimental semantics API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IncodeFooter(
    modifier: Modifier = Modifier
) {
    // wrapContentSize shrinks the row to its children and centers them if the caller's modifier
    // offers more space.
    Row(
        modifier = modifier
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty description plus invisibleToUser keeps this decorative icon out of the
        // accessibility tree.
        Image(
            painter = painterResource(R.drawable.onboard_sdk_cloud_checkmark),
            contentDescription = "",
            modifier = Modifier.semantics { invisibleToUser() }
        )
        // The caption uses the theme's neutral dark color at half opacity, so it reads as
        // secondary text.
        Text(
            text = stringResource(R.string.onboard_sdk_id_document_selection_footer),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .semantics { invisibleToUser() },
            textAlign = TextAlign.Center,
            style = IncodeTheme.textStyles.paragraphSmall.copy(
                color = IncodeTheme.colorScheme.surfaceNeutralDark.copy(
                    alpha = 0.5f
                )
            )
        )
        // The logo is fixed at 14dp tall; the offset moves it up 1dp when drawn without changing
        // the space it takes in the row.
        Image(
            painter = painterResource(R.drawable.onboard_sdk_incode_logo),
            contentDescription = "",
            Modifier
                .height(14.dp)
                .offset(x = 0.dp, y = (-1).dp)
                .semantics { invisibleToUser() })
    }
}

@Preview
@Composable
fun PreviewIncodeFooter() {
    IncodeFooter()
}

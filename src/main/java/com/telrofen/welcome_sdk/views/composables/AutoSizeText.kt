package com.telrofen.welcome_sdk.views.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Shows s at a font size that shrinks step by step until the laid-out text no longer overflows its
 * available width, and draws nothing before then.
 */
@Composable
fun AutoSizeText(modifier: Modifier = Modifier, s: String, align: TextAlign, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: TextStyle) {
    // Keyed on the text and style, so the shrunken style persists until either changes.
    var currentStyle by remember(s, style) { mutableStateOf(style) }
    // Not keyed, so once it is set it stays true for the life of this call site.
    var readyToDraw by remember { mutableStateOf(false) }
    Text(
        text = s,
        // Drawing is held back until the text fits its width
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        textAlign = align,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { result ->
            if (result.didOverflowWidth) {
                // Each overflowing layout cuts the size by ten percent and triggers another
                // layout, so 20sp becomes 18sp, then 16.2sp, until the text fits.
                currentStyle = currentStyle.copy(fontSize = currentStyle.fontSize * 0.9)
            } else {
                // Only width overflow is tested, so any layout that fits its width is drawn at the
                // current size.
                readyToDraw = true
            }
        },
        style = currentStyle
    )
}

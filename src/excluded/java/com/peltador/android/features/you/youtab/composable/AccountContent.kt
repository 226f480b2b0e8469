/*
 * Shows an account row with the user's email and status on the left and a caret icon on the right.
 * Each text line shrinks until it fits on one line. The row takes part in the supplied
 * ScrollObserver's scrolling through the scrollable modifier, and a tap anywhere on it calls
 * onAccountClicked. Each ShrinkableText keeps its own scaled style and draw flag in remembered
 * state and updates them from its layout results.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.peltador.android.R
import com.peltador.android.utils.composeutils.adjust
import com.peltador.android.utils.composeutils.nestedscroll.ScrollObserver
import com.peltador.android.utils.composeutils.nestedscroll.scrollable

import unnamed.AppTheme

@Composable
fun AccountContent(
    scrollObserver: ScrollObserver,
    onAccountClicked: () -> Unit,
    userEmail: String,
    userStatus: String
) {
    // Padding comes before clickable, so the 20dp side padding lies outside the tap area. The row
    // has a fixed height of YouTabScreenHeader, and both children are centred vertically within
    // it.
    Row(
        modifier = Modifier.scrollable(scrollObserver)
            .padding(horizontal = 20.dp)
            .height(YouTabScreenHeader)
            .fillMaxWidth()
            .clickable { onAccountClicked() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.adjust(-1f)
        ) {
            ShrinkableText(
                text = userEmail,
                style = AppTheme.typography.accountEmailStyle,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            ShrinkableText(
                text = userStatus,
                style = AppTheme.typography.accountStatusStyle
            )
        }
        // A null contentDescription makes accessibility services skip the caret, since the two
        // text lines already carry the row's meaning.
        Icon(
            painter = painterResource(R.drawable.ic_caret),
            contentDescription = null
        )
    }
}

// Shrinks the font size by [scalar] on each layout pass until the text fits on one line,
// and only draws the text once it fits.
@Composable
private fun ShrinkableText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    scalar: Float = 0.8f
) {
    // Both states are keyed on text and style. A new email, status or theme style therefore starts
    // again at the full size and hidden, instead of keeping a size shrunk for the old text.
    var scaledTextStyle by remember(text, style) { mutableStateOf(style) }
    var readyToDraw by remember(text, style) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Skipping drawContent still measures and places the text but leaves it invisible. As
            // a result, the oversized trial sizes are never shown on screen.
            if (readyToDraw) {
                drawContent()
            }
        },
        style = scaledTextStyle,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { textLayoutResult ->
            if (!textLayoutResult.didOverflowWidth && !textLayoutResult.didOverflowHeight) {
                // This resets only when the text or style changes, so other later layouts draw at
                // whatever size is current.
                readyToDraw = true
            } else {
                // A new style recomposes Text, which lays out again and calls this callback once
                // more. With the default scalar of 0.8, a 20sp style becomes 16sp, then 12.8sp,
                // then 10.24sp, until no overflow is reported.
                scaledTextStyle = scaledTextStyle.copy(
                    fontSize = scaledTextStyle.fontSize * scalar
                )
            }
        }
    )
}

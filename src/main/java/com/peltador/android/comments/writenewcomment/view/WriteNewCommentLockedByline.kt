/*
 * Draws a read-only byline panel for the comment composer: the byline, an optional location line
 * below it, and an Edit button at the right that reports taps through onEditClick. The panel
 * stores no state of its own, and every colour comes from LocalThemeState. Two previews render it
 * with and without a location.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppTheme
import unnamed.FontFamilyProvider
import unnamed.LocalThemeState
import unnamed.SpacingTokens
import unnamed.TypographyTokens

/**
 * The cap applies to the content inside the padding, because heightIn comes after padding in the
 * chain. The panel's total height can therefore reach 112 dp plus the top and bottom padding.
 */
private val BylineMaxHeight: Dp = 112.dp

@Composable
fun WriteNewCommentLockedByline(
    byline: String,
    location: String,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is set before padding, so the surface colour also fills the padded margin.
    Column(
        modifier = modifier
            .background(color = LocalThemeState.current.surface)
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.contentPadding,
                top = SpacingTokens.topPadding,
                end = SpacingTokens.contentPadding,
                bottom = SpacingTokens.contentPadding,
            )
            .heightIn(max = BylineMaxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this text column all the width the Edit button leaves free. That
            // keeps the button pinned to the end of the row, even when the byline is long.
            Column(
                modifier = Modifier.weight(weight = 1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = byline,
                    color = LocalThemeState.current.primary,
                    style = TypographyTokens.body16
                )

                // A blank location, whether empty or only whitespace, skips both the spacer and
                // the text, so no gap is left under the byline.
                if (location.isNotBlank()) {
                    Spacer(modifier = Modifier.height(SpacingTokens.itemSpacing))
                    Text(
                        text = location,
                        color = LocalThemeState.current.secondary,
                        fontFamily = FontFamilyProvider.textFontFamily(),
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.sp
                    )
                }
            }

            TextButton(
                onClick = onEditClick,
                modifier = Modifier.testTag("Edit Details Button"),
            ) {
                Text(text = "Edit")
            }
        }
    }
}

@Preview
@Composable
private fun WriteNewCommentLockedBylineNoLocationPreview() {
    AppTheme(false) {
        WriteNewCommentLockedByline(
            byline = "reader@mail.example",
            location = "",
            onEditClick = {}
        )
    }
}

@Preview
@Composable
private fun WriteNewCommentLockedBylinePreview() {
    AppTheme(false) {
        WriteNewCommentLockedByline(
            byline = "reader@mail.example",
            location = "Twin Cities",
            onEditClick = {}
        )
    }
}

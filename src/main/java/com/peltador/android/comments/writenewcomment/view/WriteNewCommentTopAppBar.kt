/*
 * Builds the full-screen form's top bar: a centred title between a Cancel text button at the start
 * and an action text button at the end. The caller supplies every string, so the same bar can show
 * Submit or Publish; only the action button takes enabled, which also switches its text colour.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.material.TextButton
import unnamed.AppTheme
import unnamed.AppTheme as AppThemeProvider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.AppBarDefaults
import unnamed.FontFamilies.bodyFamily as appFontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.testTag

/**
 * Preview helper showing the bar with the action disabled.
 */
@Composable
private fun TopAppBarPreviewContent() {
    WriteNewCommentTopAppBar(
        title = "New comment",
        onCancel = {},
        cancelText = "Cancel",
        actionText = "Submit",
        enabled = false,
        onAction = {}
    )
}

@Composable
fun WriteNewCommentTopAppBar(
    title: String,
    cancelText: String,
    actionText: String,
    enabled: Boolean,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    // modifier is applied to the inner Box, not to the TopAppBar, so caller modifiers shape the
    // content area while the bar keeps its own background and elevation.
    TopAppBar(
        backgroundColor = AppTheme.colors.bgPrimary,
        elevation = AppBarDefaults.TopAppBarElevation,
    ) {
        // Center alignment places the title, and the two buttons override it with their own start
        // and end alignment. The title is centred across the full width whatever the button widths
        // are.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Cancel takes no enabled flag, so it stays tappable while the action is disabled.
            TextButton(
                onClick = onCancel,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .testTag("Cancel Button"),
            ) {
                Text(
                    text = cancelText,
                    modifier = Modifier.testTag("New Comment Header"),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp,
                )
            }

            // Bold 18 sp title, larger than the 16 sp button labels on either side.
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Bold,
            )

            // The test tag is built from the label, for example "Submit Button" or "Publish
            // Button".
            TextButton(
                onClick = onAction,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .testTag("$actionText Button"),
                enabled = enabled,
            ) {
                // The explicit colour takes precedence over the button's content colour, so the
                // disabled look comes from labelPrimary.
                Text(
                    text = actionText,
                    color = when (enabled) {
                        true -> AppTheme.colors.textPrimary
                        else -> AppTheme.colors.labelPrimary
                    },
                    fontSize = 16.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp,
                )
            }
        }
    }
}

/**
 * Preview of the bar with the action enabled and a Post label.
 */
@Preview(showBackground = true)
@Composable
private fun WriteNewCommentTopAppBarPreview() {
    AppThemeProvider {
        WriteNewCommentTopAppBar(
            title = "Write a Comment",
            actionText = "Post",
            cancelText = "Cancel",
            onCancel = {},
            modifier = Modifier,
            onAction = {},
            enabled = true,
        )
    }
}

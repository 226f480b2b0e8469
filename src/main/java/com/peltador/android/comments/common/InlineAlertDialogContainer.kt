/*
 * Shows a modal dialog: a full-screen backdrop painted with the theme's surface color, with a
 * focusable popup centered above it that holds a rounded card. The card stacks the caller's
 * content over a row of action buttons aligned to the end. Both a back press and a tap outside the
 * popup call onDismissRequest. The container keeps no visibility state, so the caller must stop
 * composing it for the dialog to close.
 */
package com.peltador.android.comments.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.peltador.android.comments.theme.NytCommentsTheme
import unnamed.LocalThemeState
import unnamed.SpacingTokens

@Composable
public fun InlineAlertDialogContainer(
    backgroundColor: Color,
    onDismissRequest: () -> Unit,
    actions: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Fills the parent and paints it with the surface color, so whatever is behind it is covered
    // while the dialog is shown.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(LocalThemeState.current.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // focusable = true lets the popup take key input, which dismissOnBackPress relies on.
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = onDismissRequest,
            properties =
            PopupProperties(
                focusable = true,
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        ) {
            // The card takes half the available width, and the large horizontal padding is taken
            // out of that half.
            Surface(
                modifier =
                Modifier
                    .fillMaxWidth(0.5f)
                    .padding(horizontal = SpacingTokens.large),
                shape = RoundedCornerShape(SpacingTokens.small),
                color = backgroundColor,
            ) {
                // The bottom padding is extra small while the other sides are medium, so the
                // action row sits close to the card's bottom edge.
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SpacingTokens.medium,
                            top = SpacingTokens.medium,
                            end = SpacingTokens.medium,
                            bottom = SpacingTokens.extraSmall,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This bottom padding is the gap between the content and the actions.
                    Box(
                        modifier =
                        Modifier
                            .padding(bottom = SpacingTokens.smallMedium),
                    ) {
                        content()
                    }
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        actions()
                    }
                }
            }
        }
    }
}

/**
 * Uses empty slots, so only the backdrop and the white card are rendered.
 */
@Preview
@Composable
private fun InlineAlertDialogContainerPreview() {
    NytCommentsTheme {
        InlineAlertDialogContainer(
            backgroundColor = Color.White,
            onDismissRequest = {},
            actions = {},
            content = {},
        )
    }
}

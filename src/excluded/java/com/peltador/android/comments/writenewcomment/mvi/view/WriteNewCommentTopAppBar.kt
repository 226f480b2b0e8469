/*
 * Renders the header of a new-comment screen: a centered title, a back text button pinned to the
 * left and an action text button pinned to the right, each button inset 16dp from its edge. The
 * caller supplies every label, both click callbacks and the action button's enabled flag, and the
 * composable keeps no state of its own, so any change comes from recomposing with new arguments.
 * The modifier parameter is applied to the inner Box, not to the TopAppBar. A private preview
 * renders it inside NytTheme with sample labels and no-op callbacks.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.o
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.utils.composeutils.d

import unnamed.bl
import unnamed.mn8
import unnamed.ue5
import unnamed.we5
import unnamed.wp2

@Composable
fun WriteNewCommentTopAppBar(
    title: String,
    backButton: String,
    actionButton: String,
    actionButtonEnabled: Boolean,
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onActionButtonClick: () -> Unit
) {
    TopAppBar(
        backgroundColor = ue5.a().a(),
        elevation = bl.a.b(),
        content = {
            Box(
                modifier = modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Modifier.align is only available inside a BoxScope, so this button must stay a
                // direct child of the Box.
                TextButton(
                    modifier = Modifier.align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .d("Cancel Button"),
                    onClick = onBackButtonClick,
                    content = {
                        Text(
                            modifier = Modifier.d("New Comment Header"),
                            text = backButton,
                            color = ue5.a().u(),
                            fontSize = wp2.b(16),
                            fontWeight = o.b.e(),
                            fontFamily = we5.e(),
                            letterSpacing = mn8.g(0)
                        )
                    }
                )
                // The title sets no modifier, so it falls back to the Box's centered
                // contentAlignment.
                Text(
                    text = title,
                    color = ue5.a().u(),
                    fontSize = wp2.b(18),
                    fontWeight = o.b.a(),
                    fontFamily = we5.e()
                )
                TextButton(
                    modifier = Modifier.align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .d("$actionButton Button"),
                    onClick = onActionButtonClick,
                    content = {
                        Text(
                            text = actionButton,
                            color = if (actionButtonEnabled) {
                                // When enabled, the label uses the same color as the title and the
                                // back label.
                                ue5.a().u()
                            } else {
                                // When disabled, both this color and the enabled argument below
                                // switch together, so the text changes color and clicks are
                                // ignored.
                                ue5.a().p()
                            },
                            fontSize = wp2.b(16),
                            fontWeight = o.b.e(),
                            fontFamily = we5.e(),
                            letterSpacing = mn8.g(0)
                        )
                    },
                    enabled = actionButtonEnabled
                )
            }
        }
    )
}

@Preview
@Composable
private fun WriteNewCommentTopAppBarPreview() {
    NytTheme {
        val title = "New Comment"
        val backButton = "Cancel"
        val actionButton = "Post"
        val actionButtonEnabled = true
        // Empty lambdas are inferred as () -> Unit, which matches both callback parameters.
        val onBackButtonClick = { }
        val onActionButtonClick = { }
        // The modifier argument is omitted, so the default empty Modifier reaches the Box.
        WriteNewCommentTopAppBar(
            title = title,
            backButton = backButton,
            actionButton = actionButton,
            actionButtonEnabled = actionButtonEnabled,
            onBackButtonClick = onBackButtonClick,
            onActionButtonClick = onActionButtonClick
        )
    }
}

/*
 * Builds the conversations screen header in three forms: a plain column with an optional back
 * button above the title, a Material3 TopAppBar with optional back and feedback actions, and a
 * collapsing title whose height follows a TopAppBarState. All three show the same title block, a
 * bold header over a normal-weight subtitle, both taken from string resources. The collapsing form
 * writes its measured height back into the state as the offset limit, and then reads heightOffset
 * from that state to decide how much of the title to show. The previews wrap the header and the
 * top bar in AppTheme.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import kotlin.math.roundToInt
import unnamed.AppColors
import unnamed.AppTheme
import unnamed.Spacing
import unnamed.titleFontFamily

/**
 * Shared base style; each Text in the title block copies it with its own weight, so header and
 * subtitle keep the same family, size and line height.
 */
private val titleStyle = TextStyle(
    fontFamily = titleFontFamily,
    fontSize = 24.sp,
    lineHeight = 27.sp,
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingConversationsTitle(
    state: TopAppBarState,
    modifier: Modifier = Modifier
) {
    // Reports the full title height as the collapse limit and shrinks the visible height by the current offset
    val measurePolicy = remember(state) {
        // The child is measured with unbounded height so it always reports its natural height,
        // even while the layout itself is shrinking.
        MeasurePolicy { measurables, constraints ->
            val placeable = measurables.first()
                .measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
            val height = placeable.height
            val fullHeight = height.toFloat()
            // The write is skipped when the limit already matches, so a steady layout does not
            // write state again on every measure pass.
            if (state.heightOffsetLimit != -fullHeight) {
                state.heightOffsetLimit = -fullHeight
            }
            // Example: with a natural height of 120 px and an offset of -45, the visible height is
            // 75 px; an offset of -200 would give -80, which coerceIn raises to 0, and a positive
            // offset is capped at 120.
            val visibleHeight = (fullHeight + state.heightOffset).roundToInt().coerceIn(0, height)
            // Content is placed at the top, so collapsing hides the bottom of the title first.
            layout(placeable.width, visibleHeight) {
                placeable.place(0, 0)
            }
        }
    }
    // clipToBounds is needed because the placeable can be taller than the reported layout height;
    // without it, the hidden part would draw over whatever sits below.
    Layout(
        content = {
            ConversationsTitleBlock(
                modifier = Modifier.padding(start = Spacing.edge)
            )
        },
        modifier = modifier.fillMaxWidth().clipToBounds(),
        measurePolicy = measurePolicy,
    )
}

@Composable
fun ConversationsHeader(
    onBackClick: () -> Unit,
    showBack: Boolean = true,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The row keeps the minimum interactive height even when showBack is false, so the title
        // starts at the same vertical position with or without the button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = LocalMinimumInteractiveComponentSize.current),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBack) {
                IconButton(
                    onClick = onBackClick,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = AppColors.current.contentPrimary
                    )
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
        ConversationsTitleBlock(modifier = Modifier.padding(start = Spacing.edge))
    }
}

@Preview(showBackground = true, name = "Conversations Header - Light")
@Composable
private fun ConversationsHeaderPreview() {
    AppTheme {
        ConversationsHeader(onBackClick = {})
    }
}

@Composable
fun ConversationsTitleBlock(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Vertical padding spaces the header above and below; the subtitle adds only bottom
        // padding.
        Text(
            text = stringResource(id = R.string.conversations_header),
            style = titleStyle.copy(fontWeight = FontWeight.Bold),
            color = AppColors.current.contentPrimary,
            modifier = Modifier.padding(vertical = Spacing.titleVertical)
        )
        Text(
            text = stringResource(id = R.string.conversations_subtitle),
            style = titleStyle.copy(fontWeight = FontWeight.Normal),
            color = AppColors.current.contentPrimary,
            modifier = Modifier.padding(bottom = Spacing.subtitleBottom)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationsTopBar(
    onBackClick: () -> Unit,
    showFeedback: Boolean,
    onFeedbackClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    showBack: Boolean = true,
) {
    // The same color is passed as both the normal and the scrolled container color, so the bar
    // does not change color when content scrolls under it.
    val floatingWindowBackgroundColor = LocalCommentsTheme.current.backgroundColor

    TopAppBar(
        title = { ConversationsTitleBlock() },
        navigationIcon = {
            if (showBack) {
                IconButton(
                    onClick = onBackClick,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = AppColors.current.contentPrimary
                    )
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (showFeedback) {
                // The String callback is handed to Feedback unchanged; this bar does not use the
                // value itself.
                Feedback(onFeedbackClick, modifier = Modifier.padding(end = Spacing.edge))
            }
        },
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = floatingWindowBackgroundColor,
            scrolledContainerColor = floatingWindowBackgroundColor
        ),
    )
}

@Preview(showBackground = true, name = "Conversations Header - Light")
@Composable
private fun ConversationsTopBarPreview() {
    AppTheme {
        ConversationsTopBar(
            onBackClick = {},
            showFeedback = false,
            onFeedbackClick = {}
        )
    }
}

/*
 * Lays out the comments header: a sorting slot (dropdown or spacer) above a styled prompt message,
 * with showSorting picking both the order and the message styling. Two movable content blocks are
 * remembered, each keyed on what it reads, and the Column decides which to emit. Sort picks leave
 * through onSortingSelected.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.peltador.android.comments.mvi.comments.state.PromptMessage
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.HeaderMessageStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.dropdowns.SortDropDown as CommentsSortDropDown
import kotlinx.collections.immutable.ImmutableList
import unnamed.SpacingTokens

@Composable
fun CommentsHeader(
    showSorting: Boolean,
    tab: CommentTab,
    commentRowList: ImmutableList<SortingOption>,
    sortingOption: SortingOption,
    message: PromptMessage,
    modifier: Modifier = Modifier,
    style: HeaderMessageStyle = LocalCommentsTheme.current.headerMessageStyle,
    onSortingSelected: (SortingOption) -> Unit,
) {
    // The sorting block is keyed on this flag, not on tab, so a tab change that keeps the same
    // flag reuses it.
    val hasSorting = tab.hasSorting
    // Any key change creates a new movable content instance, so the dropdown's composition state
    // starts over.
    val sortingContent = remember(showSorting, hasSorting, sortingOption, commentRowList, onSortingSelected) {
        movableContentOf {
            // hasSorting true shows the dropdown whatever showSorting is; hasSorting false with
            // showSorting false gives a fixed-height spacer; hasSorting false with showSorting
            // true emits nothing.
            if (hasSorting) {
                CommentsSortDropDown(
                    sortingOption,
                    commentRowList,
                    onSortingSelected,
                    Modifier.fillMaxWidth(),
                )
            } else if (!showSorting) {
                Spacer(modifier = Modifier.height(SpacingTokens.headerSpacerHeight))
            }
        }
    }
    val messageContent = remember(tab, showSorting, message) {
        movableContentOf {
            Box(
                modifier = Modifier.then(
                    if (showSorting) {
                        // Padding comes before background, so the top gap stays outside the
                        // rounded fill.
                        Modifier
                            .padding(top = SpacingTokens.messageTopPadding)
                            .background(
                                style.backgroundColor,
                                RoundedCornerShape(SpacingTokens.messageCornerRadius),
                            )
                    } else {
                        // Outer padding sits outside the deprecated background and inner padding
                        // inside it, so the fill is inset from the edges and the text from the
                        // fill.
                        Modifier
                            .padding(horizontal = SpacingTokens.messageHorizontalPadding)
                            .background(style.backgroundColorDeprecated)
                            .padding(
                                horizontal = SpacingTokens.messageInnerPadding,
                                vertical = SpacingTokens.messageInnerPadding,
                            )
                    },
                ),
            ) {
                CommentsMessageHeader(
                    message = message,
                    style = style,
                )
            }
        }
    }
    // commentsHorizontalPadding gets the same flag that picks the message styling.
    Column(
        modifier = modifier.padding(
            horizontal = commentsHorizontalPadding(showSorting),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With showSorting true the sorting block is never invoked, so the column holds only the
        // message.
        if (showSorting) {
            messageContent()
        } else {
            // The sorting slot goes first so the dropdown or spacer sits above the message.
            sortingContent()
            messageContent()
        }
    }
}

@Composable
private fun CommentsHeaderPreview() {
    CommentsTheme {
        previewCommentsHeader()
    }
}

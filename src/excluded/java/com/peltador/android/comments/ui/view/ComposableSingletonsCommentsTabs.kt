/*
 * Previews CommentsTab in its open state with four tab kinds, Newest as the chosen sorting option
 * and no-op change callbacks.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
fun previewCommentsTabs() {
    // selectedTabIndex 1 falls within the four-entry tab list. SortingOption.entries lists every
    // enum constant in declaration order, converted to an immutable list for the call.
    CommentsTab(
        isOpen = true,
        tabs = persistentListOf(
            CommentTab.All(),
            CommentTab.ReaderPicks(),
            CommentTab.NYTPicks(),
            CommentTab.NYTReplies()
        ),
        sortingOption = SortingOption.Newest,
        sortingOptions = SortingOption.entries.toImmutableList(),
        onTabChange = {},
        onSortingOptionChange = {},
        selectedTabIndex = 1
    )
}

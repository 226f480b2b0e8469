/*
 * Previews CommentsHeader for the All tab with sorting hidden, an empty persistent comment list,
 * Newest as the sorting option and a prompt message.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.android.comments.mvi.comments.state.PromptMessage
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun previewCommentsHeader() {
    // The prompt text repeats one sentence six times, giving the header a long message, and
    // onSortingSelected does nothing.
    CommentsHeader(
        showSorting = false,
        tab = CommentTab.All(),
        commentRowList = persistentListOf(),
        sortingOption = SortingOption.Newest,
        onSortingSelected = {},
        message = PromptMessage(message = "Lorem ipsum o do lore. Lorem ipsum o do lore. Lorem ipsum o do lore. Lorem ipsum o do lore. Lorem ipsum o do lore. Lorem ipsum o do lore. ")
    )
}

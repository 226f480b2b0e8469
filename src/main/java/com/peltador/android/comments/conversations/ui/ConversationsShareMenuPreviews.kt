/*
 * Builds one complete comment model from placeholder values and renders ConversationsShareMenu for
 * it. The ArticleData is nested inside ConversationsCommentUiData, so the menu receives article
 * and comment fields together.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.runtime.Composable
import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ExpansionStateUi
import kotlinx.collections.immutable.persistentListOf

@Composable
fun previewConversationsShareMenu() {
    val articleData = ArticleData(
        "Headline",
        "uri",
        "url",
        "kicker",
        "imageUrl",
        "sectionName",
        "storyline",
        10,
        true,
        ""
    )
    // The 21 arguments are positional. The comment carries its own DisplayConfigUiModel with
    // enableRecommendButton set to false and uses ExpansionStateUi.EXPANDED_BY_DEFAULT; the
    // remaining values are fixed placeholders such as 0L and -1L.
    val commentData = ConversationsCommentUiData(
        articleData,
        DisplayConfigUiModel(enableRecommendButton = false),
        0L,
        null,
        -1L,
        "Username",
        "NY",
        "",
        "Comment text lorem ipsum",
        false,
        false,
        null,
        10,
        persistentListOf(),
        1,
        ExpansionStateUi.EXPANDED_BY_DEFAULT,
        null,
        null,
        true,
        2000,
        false,
    )
    ConversationsShareMenu(
        commentData,
        { _, _ -> }
    )
}

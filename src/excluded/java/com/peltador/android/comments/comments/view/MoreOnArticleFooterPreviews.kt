/*
 * Renders MoreOnArticleFooter with the shared sample cards from RecircCommentsPreviewProvider,
 * once with a headline and once with a blank one.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable

internal val MoreOnArticleFooterPreview: @Composable () -> Unit = {
    val recircCards = RecircCommentsPreviewProvider.cards
    MoreOnArticleFooter(
        recircCards,
        "‘He Seems Really Bad at Getting Advice’: 3 Opinion Writers on Trump and Iran",
        1143,
        { },
        { },
        { _, _ -> },
    )
}

/**
 * The cards, the 1143 and the callbacks match the sample above; only the title string is empty.
 */
internal val MoreOnArticleFooterEmptyPreview: @Composable () -> Unit = {
    val recircCards = RecircCommentsPreviewProvider.cards
    MoreOnArticleFooter(
        recircCards,
        "",
        1143,
        { },
        { },
        { _, _ -> },
    )
}

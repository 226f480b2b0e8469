/*
 * Sealed set of actions an action sheet can report: saving an article, a queue change, sharing
 * with optional title, image and asset kind, or opening comments.
 */
package com.peltador.android.features.actionsheet.viewmodel

import unnamed.FeedAction

sealed class SheetAction {
    data class SaveArticle(val action: FeedAction.SaveAction): SheetAction()
    data class QueueChanged(val added: Boolean): SheetAction()
    data class ShareItem(
        val action: FeedAction.ShareAction, val title: String?, val imageUrl: String?, val assetKind: String?): SheetAction()
    data class OpenComments(val action: FeedAction.CommentsAction): SheetAction()
}

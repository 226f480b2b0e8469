/*
 * When the comments section flag reads as shown, this calls p() on the sheet state. A null holder
 * or a null sheet state skips the call without error.
 */
package com.peltador.android

import unnamed.SheetStateHolder
import unnamed.ValueState

class CommentsSheetCoroutine(
    private val commentsSheetState: SheetStateHolder?,
    private val showCommentsSection: ValueState<Boolean>
) {
    suspend fun run() {
        if (SingleArticleActivity.isCommentsSectionShown(this@CommentsSheetCoroutine.showCommentsSection)) {
            commentsSheetState?.sheetState()?.p()
        }
    }
}

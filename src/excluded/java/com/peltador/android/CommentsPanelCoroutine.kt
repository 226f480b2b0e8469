/*
 * Notifies the comments presenter that comments are shown, but only when the panel was open at
 * construction time.
 */
package com.peltador.android

class CommentsPanelCoroutine(
    private val isCommentsPanelOpen: Boolean,
    private val activity: SingleArticleActivity
) {
    suspend fun run() {
        if (this@CommentsPanelCoroutine.isCommentsPanelOpen) {
            SingleArticleActivity.commentsPresenter(this@CommentsPanelCoroutine.activity).onCommentsShown()
        }
    }
}

/*
 * Holds a CommentView and delegates to a SingleCommentPresenter. The reply margin goes to the
 * presenter once, at construction. Each onBind attaches the presenter to the view before passing
 * it non-null data, and unbind detaches the presenter, then clears the view's listeners.
 */
package com.peltador.android.comments.ui

import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.comments.CommentListItemUpdater
import com.peltador.android.comments.CommentWrapper
import com.peltador.android.comments.presenter.SingleCommentPresenter

class CommentViewHolder(
    view: CommentView?,
    replyMargin: Int,
    private val commentPresenter: SingleCommentPresenter
) : RecyclerView.ViewHolder(view!!) {

    init {
        commentPresenter.setReplyMargin(replyMargin)
    }

    fun onBind(
        data: CommentWrapper?,
        sortedLiveKey: String?,
        updater: CommentListItemUpdater?,
        position: Int
    ) {
        commentPresenter.bind(itemView as CommentView)
        commentPresenter.setData(data!!, sortedLiveKey, updater, position)
    }

    fun unbind() {
        commentPresenter.unbind()
        (itemView as CommentView).onDestroy()
    }
}

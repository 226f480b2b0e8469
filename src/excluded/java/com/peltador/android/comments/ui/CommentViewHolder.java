/*
 * RecyclerView holder that pairs a CommentView with its own SingleCommentPresenter. onBind
 * attaches the view to the presenter and then passes the item's data and position. unbind detaches
 * the presenter and then has CommentView.onDestroy clear the row's listeners and its subject
 * reference.
 */
package com.peltador.android.comments.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.comments.CommentListItemUpdater;
import com.peltador.android.comments.CommentWrapper;
import com.peltador.android.comments.CommentsAdapter;
import com.peltador.android.comments.presenter.SingleCommentPresenter;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    private final SingleCommentPresenter commentPresenter;

    public CommentViewHolder(CommentView itemView, int horizontalMargin, SingleCommentPresenter commentPresenter) {
        super(itemView);
        this.commentPresenter = commentPresenter;
        // Set once per holder, so every comment later bound here gets this margin.
        commentPresenter.setReplyMargin(horizontalMargin);
    }

    public void onBind(CommentWrapper commentWrapper, String lastLoadedArticleUrl, CommentsAdapter.ExpandAllListener expandAllListener, CommentListItemUpdater commentListItemUpdater, int position) {
        this.commentPresenter.bind((CommentView) this.itemView);
        this.commentPresenter.setData(commentWrapper, lastLoadedArticleUrl, commentListItemUpdater, position);
    }

    public void unbind() {
        this.commentPresenter.unbind();
        ((CommentView) this.itemView).onDestroy();
    }
}

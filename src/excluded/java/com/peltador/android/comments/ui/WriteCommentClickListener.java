/*
 * Forwards every click on the view it listens to into commentView.onFaqClicked, which opens the
 * FAQ address in WriteCommentView.
 */
package com.peltador.android.comments.ui;

import android.view.View;

public final class WriteCommentClickListener implements View.OnClickListener {
    public final WriteCommentView commentView;

    public WriteCommentClickListener(WriteCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public final void onClick(View it) {
        commentView.onFaqClicked(it);
    }
}

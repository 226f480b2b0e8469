/*
 * Callback contract for replacing the comment list entry at a given index.
 */
package com.peltador.android.comments;

public interface CommentListItemUpdater {
    void updateCommentListItem(int index, CommentWrapper replyComment);
}

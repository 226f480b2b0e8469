/*
 * Wraps a comment together with a reply flag that is set at construction and a button-shown flag
 * that callers may change later.
 */
package com.peltador.android.comments;

import com.peltador.android.comments.model.CommentVO;

public class CommentWrapper {

    private boolean replyFlag, buttonShownFlag;
    private CommentVO comment;

    public CommentWrapper(CommentVO comment, boolean replyFlag) {
        // The two-argument form delegates with the button hidden by default.
        this(comment, replyFlag, false);
    }

    public CommentWrapper(CommentVO comment, boolean replyFlag, boolean isButtonShown) {
        this.comment = comment;
        this.replyFlag = replyFlag;
        this.buttonShownFlag = isButtonShown;
    }

    public CommentVO getComment() {
        return comment;
    }

    public boolean isButtonShown() {
        return buttonShownFlag;
    }

    public boolean isReply() {
        return replyFlag;
    }

    /**
     * The only setter: no method changes the comment or the reply flag after construction.
     */
    public void setButtonShown(boolean buttonShownFlag) {
        this.buttonShownFlag = buttonShownFlag;
    }
}

/*
 * Immutable holder for the values of a flag-comment request, all assigned once by the constructor.
 */
package com.peltador.android.comments;

public class FlagCommentRequest {

    public final String path;
    public final long commentID;
    public final String userID;
    public final String commentLabels;

    public FlagCommentRequest(
            String path,
            long commentID,
            String userID,
            String inputMessage)
    {
        this.path = path;
        this.commentID = commentID;
        this.userID = userID;
        // The constructor's inputMessage argument is stored here as commentLabels.
        this.commentLabels = inputMessage;
    }

}

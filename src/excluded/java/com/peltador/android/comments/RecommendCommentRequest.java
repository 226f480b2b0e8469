/*
 * Immutable set of values for a recommend-comment request, assigned once by the constructor and
 * exposed as public final fields.
 */
package com.peltador.android.comments;

public class RecommendCommentRequest {

    public final String userID;
    public final String userEmail;
    public final String path;
    public final String commentTitle;
    public final int commentSequence;
    public final int parentID;
    public final String recommend;

    /**
     * Arguments are stored as given, in field order; nothing is checked, so null strings pass
     * straight through.
     */
    public RecommendCommentRequest(
            String userID,
            String userEmail,
            String path,
            String commentTitle,
            int commentSequence,
            int parentID,
            String recommend) {
        this.userID = userID;
        this.userEmail = userEmail;
        this.path = path;
        this.commentTitle = commentTitle;
        this.commentSequence = commentSequence;
        this.parentID = parentID;
        this.recommend = recommend;
    }

}

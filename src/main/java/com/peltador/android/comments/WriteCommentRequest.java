/*
 * Holds everything needed to post a comment: the author's ID, email, display name and location,
 * the target URL, parent ID, body, the email-on-approval choice, taxonomy and comment type. All of
 * it is fixed at construction.
 */
package com.peltador.android.comments;

public class WriteCommentRequest {

    public final String userID;
    public final String userEmail;
    public final String userDisplayName;
    public final String userLocation;
    public final String url;
    public final int parentID;
    public final String commentBody;
    public final boolean notifyViaEmailOnApproval;
    public final String assetTaxonomy;
    public final String commentType;

    /**
     * Values are stored as given, with no checks. Many adjacent parameters are Strings, so
     * swapping two of them still compiles.
     */
    public WriteCommentRequest(String uid, String email, String displayName, String location, String commentUrl,
                               int parentID, String body, boolean notifyOnApproval, String taxonomy, String commentType) {
        this.userID = uid;
        this.userEmail = email;
        this.userDisplayName = displayName;
        this.userLocation = location;
        this.url = commentUrl;
        this.parentID = parentID;
        this.commentBody = body;
        this.notifyViaEmailOnApproval = notifyOnApproval;
        this.assetTaxonomy = taxonomy;
        this.commentType = commentType;
    }

}

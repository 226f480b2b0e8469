/*
 * Gson-mapped response to a flag-comment request; SerializedName maps the JSON keys commentID and
 * api_timestamp onto camel-case fields, while the other fields use their own names.
 */
package com.peltador.android.comments;

import com.google.gson.annotations.SerializedName;

public class FlagCommentResponse {

    @SerializedName("commentID")
    long commentId;

    @SerializedName("api_timestamp")
    long apiTimestamp;

    boolean updateES;


    /**
     * Has no getter or setter here, so only code in this package can read it.
     */
    int reportAbuseCount;

    public long getApiTimestamp() {
        return apiTimestamp;
    }

    public long getCommentId() {
        return commentId;
    }

    public boolean isUpdateES() {
        return updateES;
    }

    public void setApiTimestamp(long apiTimestamp) {
        this.apiTimestamp = apiTimestamp;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setUpdateES(boolean updateES) {
        this.updateES = updateES;
    }
}

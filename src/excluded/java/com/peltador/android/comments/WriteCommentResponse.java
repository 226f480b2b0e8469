/*
 * Gson target for a write-comment response, carrying status, error text, comment id, timestamp and
 * the updateES flag through plain getters and setters.
 */
package com.peltador.android.comments;

import com.google.gson.annotations.SerializedName;

public class WriteCommentResponse {

    /**
     * Status value for a successful write; compare with equals from this constant, since status
     * stays null when the key is absent.
     */
    public static final String STATUS_OK = "OK";

    /**
     * Fixed text for a comment sent too soon after another; matching it against error needs the
     * exact wording, character for character.
     */
    public static final String RESUBMIT_ERR = "User submitted a comment recently. Please wait before submitting another one.";

    String status;

    String error;


    @SerializedName("commentID")
    long commentId;

    @SerializedName("api_timestamp")
    long apiTimestamp;

    boolean updateES;


    public long getApiTimestamp() {
        return apiTimestamp;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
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

    public void setError(String error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateES(boolean updateES) {
        this.updateES = updateES;
    }
}

/*
 * Gson target for a recommend-comment response; three fields take their JSON keys from
 * SerializedName, the rest from field names.
 */
package com.peltador.android.comments;

import com.google.gson.annotations.SerializedName;

public class RecommendCommentResponse {

    @SerializedName("ratingID")
    long ratingId;

    @SerializedName("commentID")
    long commentId;

    @SerializedName("api_timestamp")
    long apiTimestamp;

    int recommendations;

    boolean updateES;

}

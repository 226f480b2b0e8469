/*
 * Serializable holder for Gson, which maps each JSON key named in a SerializedName annotation onto
 * its public field. A key absent from the JSON leaves its field null.
 */
package com.peltador.android.ad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaidPostResponse implements Serializable {
    @SerializedName("paid_post_url")
    public String paidPostShareUrl;

    @SerializedName("paid_post_tracking_url")
    public String paidPostClickUrl;

    @SerializedName("creative")
    public String content;
}

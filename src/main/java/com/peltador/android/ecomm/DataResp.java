/*
 * Gson-mapped response data whose subscription_id JSON field fills subscriptionId.
 */
package com.peltador.android.ecomm;

import com.google.gson.annotations.SerializedName;

public class DataResp {
    @SerializedName("subscription_id")
    public String subscriptionId;
}

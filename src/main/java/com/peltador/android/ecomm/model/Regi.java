/*
 * Gson user model: the JSON keys id and email_address map to regiId and emailAddress, and the keys
 * of caps serve as entitlement names.
 */
package com.peltador.android.ecomm.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.FreeTrialEntitlement;

public class Regi {

    @SerializedName("id")
    public String regiId;

    public Map<String, String> caps;

    @SerializedName("email_address")
    public String emailAddress;

    public Map<String, FreeTrialEntitlement> freeTrialEntitlements;

}

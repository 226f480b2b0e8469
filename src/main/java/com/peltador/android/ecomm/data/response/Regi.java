/*
 * Gson-mapped record in which JSON "id" fills regiId and "email_address" fills emailAddress. The
 * two map fields carry no SerializedName, so Gson's naming policy decides their keys.
 */
package com.peltador.android.ecomm.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.FreeTrialEntitlement;

public class Regi {
    @SerializedName("id")
    public String regiId;
    @SerializedName("email_address")
    public String emailAddress;
    public Map<String, FreeTrialEntitlement> freeTrialEntitlements;
    public Map<String, String> caps;
}

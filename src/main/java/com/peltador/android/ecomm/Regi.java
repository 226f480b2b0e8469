/*
 * Account record inside a login Result; Gson maps the JSON keys id and email_address onto these
 * fields.
 */
package com.peltador.android.ecomm;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.FreeTrialEntitlement;

public class Regi
{
    @SerializedName("id")
    public String      regiId;
    @SerializedName("email_address")
    public String      emailAddress;
    /**
     * Its keys become the entitlement set in NYTLoginResponse.getEntitlements.
     */
    public Map<String,String> caps;
    public Map<String, FreeTrialEntitlement> freeTrialEntitlements;
}

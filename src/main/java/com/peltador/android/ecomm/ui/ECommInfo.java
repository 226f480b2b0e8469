/*
 * Immutable, serializable bundle of purchase and account state: receipt, sku, campaign code, regi
 * id, two cookie values, email, a force link flag and a regi interface string. Values are fixed at
 * construction, and only some are readable through getters.
 */
package com.peltador.android.ecomm.ui;

import java.io.Serializable;

public class ECommInfo implements Serializable {

    private final String receipt;
    private final String sku;
    private final String campaignCode;
    private final String regiId;
    private final String nytSCookie;
    private final String nytMPSCookie;
    private final String email;
    private final boolean forceLinkFlag;
    private final String regiInterface;

    /**
     * Seven of the nine parameters are Strings, so the compiler cannot catch swapped arguments;
     * callers must keep this exact order.
     */
    public ECommInfo(String receipt, String sku, String campaignCode,
                     String regiId, String nytSCookie, String nytMPSCookie, String email, boolean forceLinkFlag, String regiInterface) {
        this.receipt = receipt;
        this.sku = sku;
        this.campaignCode = campaignCode;
        this.regiId = regiId;
        this.nytSCookie = nytSCookie;
        this.nytMPSCookie = nytMPSCookie;
        this.email = email;
        this.forceLinkFlag = forceLinkFlag;
        this.regiInterface = regiInterface;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getSku() {
        return sku;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getEmail() {
        return email;
    }

    public String getRegiInterface() {
        return regiInterface;
    }
}

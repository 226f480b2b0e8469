package com.peltador.android.growthui.paywall.models.remoteconfig;

import java.util.List;

/**
 * One paywall's remote configuration, as Moshi reads it from the paywall's JSON: its header topper,
 * header message and button text, the names of its bullets, and the urgency messages that replace
 * those texts while one of them runs. Missing texts stay empty; missing lists stay null.
 */
public final class PaywallData {
    private String headerTopper = "";
    private String headerMessage = "";
    private String buttonText = "";
    private List<String> bullets;
    private List<PaywallUrgencyMessageData> urgencyMessages;

    public PaywallData() {
    }

    public String getHeaderTopper() {
        return headerTopper;
    }

    public String getHeaderMessage() {
        return headerMessage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<String> getBullets() {
        return bullets;
    }

    public List<PaywallUrgencyMessageData> getUrgencyMessages() {
        return urgencyMessages;
    }
}

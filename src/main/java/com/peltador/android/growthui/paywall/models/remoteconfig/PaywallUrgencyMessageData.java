package com.peltador.android.growthui.paywall.models.remoteconfig;

import unnamed.TimeInterval;

/**
 * A paywall's urgency message: from startTimeInterval to endTimeInterval (epoch seconds) its texts
 * stand in for the paywall's own; a null or blank topper or button text keeps the paywall's.
 */
public final class PaywallUrgencyMessageData implements TimeInterval {
    private long startTimeInterval;
    private long endTimeInterval;
    private String headerTopper;
    private String headerMessage = "";
    private String buttonText;

    public PaywallUrgencyMessageData() {
    }

    @Override
    public long getStartTimeInterval() {
        return startTimeInterval;
    }

    @Override
    public long getEndTimeInterval() {
        return endTimeInterval;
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
}

/*
 * Stand-in for the Localytics SDK (com.localytics.androidx:library, not served by any registry
 * here): the push message that the SDK is about to show, as received.
 */
package com.localytics.androidx;

import android.os.Bundle;

public final class PushCampaign {

    private final Bundle payload;

    PushCampaign(Bundle payload) {
        this.payload = payload == null ? new Bundle() : new Bundle(payload);
    }

    /** The text of the push ("message" in the payload), or an empty string. */
    public String getMessage() {
        String message = payload.getString("message");
        return message == null ? "" : message;
    }
}

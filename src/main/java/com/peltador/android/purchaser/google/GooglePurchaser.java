package com.peltador.android.purchaser.google;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Purchases through Google Play, as the help screen reads them: the order id of the reader's
 * last Play purchase, kept on the device when a purchase completes. No purchase, no order id.
 */
public class GooglePurchaser {

    private static final String PREFS_NAME = "google_purchaser";
    private static final String KEY_ORDER_ID = "orderId";

    private final SharedPreferences preferences;

    public GooglePurchaser(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The last Play purchase's order id; null when the reader bought nothing through Play. */
    public String getOrderId() {
        return preferences.getString(KEY_ORDER_ID, null);
    }
}

package com.peltador.android.purchaser.amazon;

import android.content.Context;
import android.os.Build;

/** Purchases through the Amazon Appstore, which only Amazon's own devices offer. */
public class AmazonPurchaser {

    private final Context context;

    public AmazonPurchaser(Context context) {
        this.context = context;
    }

    public boolean isAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether purchases (and app updates) can go through the Amazon Appstore on this device. */
    public boolean isSupported() {
        return isAmazonDevice();
    }

    /** Whether the Amazon Appstore is the store in use: the app runs on an Amazon device. */
    public boolean isActive() {
        return isSupported();
    }
}

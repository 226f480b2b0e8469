package com.peltador.android.deeplink.base;

import com.peltador.android.entitlements.ECommClient;

/**
 * The web-wall filter over the reader's entitlements (the ECommClient), which the item-to-detail navigator takes.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class WebWallFilter {
    public final ECommClient eCommClient;

    public WebWallFilter(ECommClient eCommClient) {
        this.eCommClient = eCommClient;
    }
}

/*
 * Single shared "for you" page asset under "feed", created once.
 */
package com.peltador.android.analytics.eventtracker;

public final class ForYou extends PageAsset {
    public static final ForYou INSTANCE = new ForYou();

    private ForYou() {
        super(null, "for you", "feed", null, null, 25, null);
    }
}

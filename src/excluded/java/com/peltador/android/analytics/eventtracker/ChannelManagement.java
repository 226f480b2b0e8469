/*
 * Single shared page asset for "channel management", created once through the private constructor.
 */
package com.peltador.android.analytics.eventtracker;

public final class ChannelManagement extends PageAsset {
    public static final ChannelManagement INSTANCE = new ChannelManagement();

    private ChannelManagement() {
        super(null, "channel management", null, null, null, 29, null);
    }
}

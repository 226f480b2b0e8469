package com.peltador.android.analytics.api;

import java.util.EnumSet;

/**
 * Channels listed here should match the channels the event's route lookup accepts.
 */
public interface ChannelRouting {

    /**
     * List of channels event supports dispatch to
     */
    EnumSet<Channel> getChannels();
}

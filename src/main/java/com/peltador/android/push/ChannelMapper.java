/*
 * Guava Function singleton that turns a Channel into its tag through
 * PushSubscriptionManager.toTag, so it can be passed to Guava's collection transforms.
 */
package com.peltador.android.push;

import com.google.common.base.Function;
import com.peltador.android.api.config.model.Channel;

public final class ChannelMapper implements Function {
    public static final ChannelMapper INSTANCE = new ChannelMapper();

    private ChannelMapper() {
    }

    @Override
    public Object apply(Object channel) {
        return PushSubscriptionManager.toTag((Channel) channel);
    }
}

/*
 * Guava Predicate singleton that keeps a Channel only when
 * PushSubscriptionManager.canReceiveNotifications accepts it; a non-Channel item throws
 * ClassCastException rather than returning false.
 */
package com.peltador.android.push;

import com.google.common.base.Predicate;
import com.peltador.android.api.config.model.Channel;

public final class ChannelPredicate implements Predicate {
    public static final ChannelPredicate INSTANCE = new ChannelPredicate();

    private ChannelPredicate() {
    }

    @Override
    public boolean apply(Object channel) {
        return PushSubscriptionManager.canReceiveNotifications((Channel) channel);
    }
}

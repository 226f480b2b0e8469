/*
 * Stateless RxJava Function singleton that casts each item to LatestFeed and returns
 * PushSubscriptionManager.fromLatestFeed for it; any other item type throws ClassCastException.
 */
package com.peltador.android.push;

import com.peltador.android.api.cms.LatestFeed;

import io.reactivex.functions.Function;

public final class LatestFeedMapper implements Function {
    public static final LatestFeedMapper INSTANCE = new LatestFeedMapper();

    private LatestFeedMapper() {
    }

    @Override
    public Object apply(Object feed) throws Exception {
        return PushSubscriptionManager.fromLatestFeed((LatestFeed) feed);
    }
}

/*
 * Two asynchronous yes/no queries, each emitting its answer once as a Single of Boolean.
 */
package com.peltador.android.latestfeed.feed;

import io.reactivex.Single;

public interface LatestFeedStatus {
    Single<Boolean> hasLatestFeed();

    Single<Boolean> wasFeedShown();
}

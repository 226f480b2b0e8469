/*
 * Takes the first feed emitted by the feed store, maps it to a crops map, and returns the list
 * stored under the given key, or an empty list when the key is unusable.
 */
package com.peltador.android.utils;

import com.peltador.android.latestfeed.feed.FeedStore;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.FeedCropsMapper;

public class ImageCropsHelper {

    FeedStore feedStore;

    private final Function cropsMapper = new FeedCropsMapper();

    private boolean isValidKey(String str, Map map) {
        // A key that is present but maps to null still counts as valid, so the caller can receive
        // null.
        return (str == null || str.isEmpty() || map == null || !map.containsKey(str)) ? false : true;
    }

    private List getCropsOrEmpty(String str, Map map) {
        return !isValidKey(str, map) ? Collections.EMPTY_LIST : (List) map.get(str);
    }

    // Looks up the crops for the given key in the first feed emitted by the store.
    public Single getCropsFor(String str) {
        // If the store completes without emitting, firstOrError makes the Single fail rather than
        // yield an empty list.
        return feedStore.observe().firstOrError().map(this.cropsMapper).map(map -> getCropsOrEmpty(str, (Map) map));
    }
}

/*
 * Supplies string header maps for an article asset, built synchronously from a latest feed,
 * fetched asynchronously, or taken as defaults.
 */
package com.peltador.android.readerhybrid;

import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.LatestFeed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AssetParamsProvider {

    Map<String, String> buildHeaders(ArticleAsset articleAsset, LatestFeed latestFeed, String assetPath);

    /**
     * Kotlin suspend signature: the return value is the map or the suspension marker.
     */
    Object fetchHeaders(ArticleAsset articleAsset, String assetPath, Continuation<? super Map<String, String>> continuation);

    Map<String, String> getDefaultHeaders();
}

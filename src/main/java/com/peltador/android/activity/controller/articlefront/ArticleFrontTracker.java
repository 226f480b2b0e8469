package com.peltador.android.activity.controller.articlefront;

import android.util.Log;

import com.peltador.android.persistence.Asset;

/**
 * Logs each asset that the feed parser builds, articles and videos apart, by type and CMS id.
 */
public class ArticleFrontTracker {

    private static final String TAG = ArticleFrontTracker.class.getSimpleName();

    public void track(Asset asset) {
        Log.d(TAG, "article " + asset.getAssetType() + " " + asset.getCmsId() + " from " + asset.getFeedName());
    }

    public void trackVideo(Asset asset) {
        Log.d(TAG, "video " + asset.getCmsId() + " from " + asset.getFeedName());
    }
}

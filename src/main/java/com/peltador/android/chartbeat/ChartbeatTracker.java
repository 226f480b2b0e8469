/*
 * Pairs the lifecycle calls start, stop, pause and resume with calls that record events, pages,
 * intents and assets.
 */
package com.peltador.android.chartbeat;

import android.content.Intent;

import com.peltador.android.api.cms.Asset;

/**
 * Provides the interface for tracking usage via Chartbeat.
 */
public interface ChartbeatTracker {
    void pause();

    void trackEvent(String event, String path);

    void resume();

    void trackIntent(Intent intent);

    void trackAsset(Asset asset);

    void trackPage(String path);

    void start();

    void stop();
}

/*
 * Listens to player events and turns each reported video size into an aspect ratio for the
 * attached surface view. It also exposes that view's ad overlay. Both paths check for an attached
 * view first and do nothing, or return null, while detached.
 */
package com.peltador.android.media.video.presenter;

import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import com.peltador.android.media.video.views.InlineVideoSurface;
import com.peltador.android.view.mvp.BasePresenter;
import com.peltador.android.media.data.VideoFetcher;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.AssetNavigator;
import unnamed.AutoplayPrefManager;
import unnamed.FeatureFlags;
import unnamed.VideoAnalyticsHelper;

public class VideoPresenter extends BasePresenter<InlineVideoSurface> implements Player.Listener {

    // The graph's form (the fragment component's videoPresenter()) gives the presenter these; the
    // aspect-ratio work below reads none of them.
    private VideoFetcher videoFetcher;
    private SnackbarUtil snackbarUtil;
    private NetworkStatus networkStatus;
    private FeatureFlags featureFlags;
    private RecentlyViewedManager recentlyViewedManager;
    private AutoplayPrefManager autoplayPrefManager;
    private AssetNavigator assetNavigator;
    private VideoAnalyticsHelper videoAnalyticsHelper;

    /**
     * Leaves every dependency field null.
     */
    public VideoPresenter() {
    }

    public VideoPresenter(VideoFetcher videoFetcher, SnackbarUtil snackbarUtil, NetworkStatus networkStatus,
            FeatureFlags featureFlags, RecentlyViewedManager recentlyViewedManager,
            AutoplayPrefManager autoplayPrefManager, AssetNavigator assetNavigator,
            VideoAnalyticsHelper videoAnalyticsHelper) {
        this.videoFetcher = videoFetcher;
        this.snackbarUtil = snackbarUtil;
        this.networkStatus = networkStatus;
        this.featureFlags = featureFlags;
        this.recentlyViewedManager = recentlyViewedManager;
        this.autoplayPrefManager = autoplayPrefManager;
        this.assetNavigator = assetNavigator;
        this.videoAnalyticsHelper = videoAnalyticsHelper;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        int height = videoSize.height;
        float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
        // Pixel aspect ratio widens or narrows the stored width, so 1440 wide at ratio 1.3333 over
        // 1080 high gives 1.7777, the same as 1920 by 1080 at ratio 1. A zero height falls back to
        // 1, because float division by zero would give Infinity or NaN.
        float aspectRatio = height == 0 ?
                1 : (width * pixelWidthHeightRatio) / height;

        // The view may be detached while the player still reports sizes, so the update is skipped
        // then.
        if (getView() != null) {
            getView().setAspectRatio(aspectRatio);
        }
    }

    /**
     * Nothing is done on the first rendered frame.
     */
    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // Defers to the interface's default handling.
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    public ViewGroup getAdOverlay2() {
        // Null while no view is attached.
        return getView() == null ? null : getView().getAdOverlay();
    }

}

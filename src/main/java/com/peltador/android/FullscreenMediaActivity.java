package com.peltador.android;

import android.os.Bundle;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.api.cms.Image;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.fragment.AssetArgs;
import com.peltador.android.fragment.fullscreen.FullScreenImageFragment;
import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment;
import com.peltador.android.navigation.factory.IntentBuilder;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.video.FullscreenToolsController;

import javax.inject.Inject;

import dagger.Lazy;
import unnamed.FeatureFlagResolver;
import unnamed.FullscreenMediaConfig;
import unnamed.HiltFullscreenMediaActivityBase;
import unnamed.SharingManager;

/**
 * Plays a video or shows an image full screen. The intent's data is the media's URI; the
 * referring source extra is the ordinal of the VideoReferringSource that opened it.
 */
public class FullscreenMediaActivity extends HiltFullscreenMediaActivityBase {

    public static final String EXTRA_REFERRING_SOURCE =
            "com.peltador.android.extra.FULLSCREEN_VIDEO_REFERRING_SOURCE";

    // Set by injection (FullscreenMediaActivityInjector); the analytics client and sharing
    // manager come lazily, so injecting does not build them.
    @Inject
    public Lazy<AnalyticsClient> analyticsClient;

    @Inject
    public Lazy<SharingManager> sharingManager;

    @Inject
    public FullscreenToolsController fullscreenToolsController;

    @Inject
    public RecentlyViewedManager recentlyViewedManager;

    @Inject
    public SnackbarUtil snackbarUtil;

    @Inject
    public NetworkStatus networkStatus;

    @Inject
    public FeatureFlagResolver featureFlagResolver;

    @Inject
    public FullscreenMediaConfig fullscreenMediaConfig;

    @Inject
    public AssetRetriever assetRetriever;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One image by its URL: its page fills the screen (a restored screen keeps its page).
        String imageUrl = getIntent().getStringExtra(IntentBuilder.EXTRA_SINGLE_IMAGE_URL);
        if (savedInstanceState == null && imageUrl != null) {
            showImage(imageUrl, null);
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null
                && getIntent().getData() != null) {
            // An asset by its URL (a link in an article): its image (with its caption), or its slideshow, once the asset is had.
            FullscreenMediaAssetLoader.load(this, assetRetriever, getIntent(), (url, image) -> {
                showImage(url, image);
                return kotlin.Unit.INSTANCE;
            }, slideshow -> {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, FullScreenSlideshowFragment.newInstance(slideshow))
                        .commitNow();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void showImage(String imageUrl, Image image) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, FullScreenImageFragment.newInstance(
                        new AssetArgs(null, imageUrl, null, null, 0, null, null, false, null, null, false, false, false, null), image))
                .commitNow();
    }
}

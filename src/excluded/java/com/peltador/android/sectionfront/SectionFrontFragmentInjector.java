package com.peltador.android.sectionfront;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.bdh;
import unnamed.MediaManager;
import com.peltador.android.media.MediaControl;
import unnamed.FeatureFlags;
import com.peltador.android.utils.NetworkStatus;
import unnamed.InlineVideoScrollListener;
import unnamed.FeedPerformanceTracker;
import unnamed.SectionFrontPresenter;
import unnamed.DetailNavigator;
import dagger.MembersInjector;
import unnamed.SectionFrontRefresher;

/**
 * Static setters that write straight into SectionFrontFragment fields, so those fields must stay
 * visible to this package. The class is abstract and has no instance members.
 */
public abstract class SectionFrontFragmentInjector implements MembersInjector {
    /**
     * No setter here checks for null; a null argument is stored as given.
     */
    public static void setEt2Scope(SectionFrontFragment sectionFrontFragment, ET2Scope eT2Scope) {
        sectionFrontFragment.et2Scope = eT2Scope;
    }

    public static void setFeatureFlagUtil(SectionFrontFragment sectionFrontFragment, FeatureFlags featureFlags) {
        sectionFrontFragment.featureFlagUtil = featureFlags;
    }

    public static void setFeedPerformanceTracker(SectionFrontFragment sectionFrontFragment, FeedPerformanceTracker feedPerformanceTracker) {
        sectionFrontFragment.feedPerformanceTracker = feedPerformanceTracker;
    }

    public static void setMediaControl(SectionFrontFragment sectionFrontFragment, MediaControl mediaControl) {
        sectionFrontFragment.mediaControl = mediaControl;
    }

    public static void setMediaManager(SectionFrontFragment sectionFrontFragment, MediaManager mediaManager) {
        sectionFrontFragment.mediaManager = mediaManager;
    }

    /**
     * The multi-column, one-column and photo/video adapter providers share the bdh type, so the
     * compiler cannot catch a provider passed to the wrong one of these three setters.
     */
    public static void setMultiColumnSectionFrontAdapterProvider(SectionFrontFragment sectionFrontFragment, bdh provider) {
        sectionFrontFragment.multiColumnSectionFrontAdapterProvider = provider;
    }

    public static void setNavigator(SectionFrontFragment sectionFrontFragment, DetailNavigator detailNavigator) {
        sectionFrontFragment.navigator = detailNavigator;
    }

    public static void setNetworkStatus(SectionFrontFragment sectionFrontFragment, NetworkStatus networkStatus) {
        sectionFrontFragment.networkStatus = networkStatus;
    }

    public static void setOneColumnSectionFrontAdapterProvider(SectionFrontFragment sectionFrontFragment, bdh provider) {
        sectionFrontFragment.oneColumnSectionFrontAdapterProvider = provider;
    }

    public static void setPhotoVidAdapterProvider(SectionFrontFragment sectionFrontFragment, bdh provider) {
        sectionFrontFragment.photoVidAdapterProvider = provider;
    }

    /**
     * Calling a setter again just replaces the earlier instance; nothing here releases or stops
     * the old one.
     */
    public static void setPresenter(SectionFrontFragment sectionFrontFragment, SectionFrontPresenter presenter) {
        sectionFrontFragment.presenter = presenter;
    }

    public static void setRecentlyViewedManager(SectionFrontFragment sectionFrontFragment, RecentlyViewedManager recentlyViewedManager) {
        sectionFrontFragment.recentlyViewedManager = recentlyViewedManager;
    }

    public static void setSfRefresher(SectionFrontFragment sectionFrontFragment, SectionFrontRefresher sfRefresher) {
        sectionFrontFragment.sfRefresher = sfRefresher;
    }

    public static void setSnackbarUtil(SectionFrontFragment sectionFrontFragment, SnackbarUtil snackbarUtil) {
        sectionFrontFragment.snackbarUtil = snackbarUtil;
    }

    public static void setVideoAutoPlayScrollListener(SectionFrontFragment sectionFrontFragment, InlineVideoScrollListener inlineVideoScrollListener) {
        sectionFrontFragment.videoAutoPlayScrollListener = inlineVideoScrollListener;
    }
}

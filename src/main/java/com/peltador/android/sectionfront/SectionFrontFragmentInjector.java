/*
 * Static helpers that fill the dependency fields of a SectionFrontFragment by direct assignment,
 * with no null checks, so whatever the caller passes is stored as is. Each set method writes one
 * field. Each inject method below is a graph-named alias that forwards to exactly one set method,
 * so each field is assigned in one place. Call order does not matter, except that a later call for
 * the same field overwrites the earlier one. The class has only static members and keeps no state
 * of its own.
 */
package com.peltador.android.sectionfront;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescer;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import javax.inject.Provider;
import unnamed.MediaSessionController;
import com.peltador.android.media.MediaControl;
import unnamed.FeatureFlags;
import com.peltador.android.utils.NetworkStatus;
import unnamed.InlineVideoScrollListener;
import unnamed.FeedPerformanceTracker;
import unnamed.SectionFrontPresenter;
import unnamed.DetailNavigator;
import dagger.MembersInjector;
import unnamed.SectionFrontRefresher;

public abstract class SectionFrontFragmentInjector implements MembersInjector {
    public static void setEt2Scope(SectionFrontFragment sectionFrontFragment, ET2Scope eT2Scope) {
        // A plain field store; it compiles only because the fragment's fields are visible within
        // this package, which every set method here relies on.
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

    public static void setMediaManager(SectionFrontFragment sectionFrontFragment, MediaSessionController mediaManager) {
        // The field is named mediaManager but holds a MediaSessionController; injectAudioService
        // is the alias that reaches it.
        sectionFrontFragment.mediaManager = mediaManager;
    }

    /**
     * The multi-column, one-column and photo/video adapter providers share the Provider type, so the
     * compiler cannot catch a provider passed to the wrong one of these three setters.
     */
    public static void setMultiColumnSectionFrontAdapterProvider(SectionFrontFragment sectionFrontFragment, Provider provider) {
        // Stored as the raw Provider; nothing here calls get(), so no adapter is built at
        // injection time.
        sectionFrontFragment.multiColumnSectionFrontAdapterProvider = provider;
    }

    public static void setCoalescer(SectionFrontFragment sectionFrontFragment, SectionFrontCoalescer coalescer) {
        // coalescer is the only field with no inject-named alias, so within this class only
        // setCoalescer writes it, and a fragment filled through the inject methods alone gets no
        // coalescer from them.
        sectionFrontFragment.coalescer = coalescer;
    }

    public static void setNavigator(SectionFrontFragment sectionFrontFragment, DetailNavigator detailNavigator) {
        sectionFrontFragment.navigator = detailNavigator;
    }

    public static void setNetworkStatus(SectionFrontFragment sectionFrontFragment, NetworkStatus networkStatus) {
        sectionFrontFragment.networkStatus = networkStatus;
    }

    public static void setOneColumnSectionFrontAdapterProvider(SectionFrontFragment sectionFrontFragment, Provider provider) {
        sectionFrontFragment.oneColumnSectionFrontAdapterProvider = provider;
    }

    public static void setPhotoVidAdapterProvider(SectionFrontFragment sectionFrontFragment, Provider provider) {
        sectionFrontFragment.photoVidAdapterProvider = provider;
    }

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

    // The graph's names for the same fifteen fields. Its AudioService is the activity's media
    // session controller (the field mediaManager); its three item-handler providers fill the three
    // adapter providers in order, its comments factory the presenter and its recently-viewed
    // factory the autoplay scroll listener.

    public static void injectRecentlyViewedManager(SectionFrontFragment sectionFrontFragment, RecentlyViewedManager recentlyViewedManager) {
        // Each inject method delegates instead of assigning, so a change to a set method changes
        // both paths at once.
        setRecentlyViewedManager(sectionFrontFragment, recentlyViewedManager);
    }

    public static void injectNetworkMonitor(SectionFrontFragment sectionFrontFragment, NetworkStatus networkMonitor) {
        // The name changes from networkMonitor to networkStatus, but the type is NetworkStatus on
        // both sides.
        setNetworkStatus(sectionFrontFragment, networkMonitor);
    }

    public static void injectCommentsFactory(SectionFrontFragment sectionFrontFragment, SectionFrontPresenter commentsFactory) {
        // The presenter field receives the SectionFrontPresenter passed as commentsFactory; apart
        // from setPresenter, no other method here writes presenter.
        setPresenter(sectionFrontFragment, commentsFactory);
    }

    public static void injectSnackbarUtil(SectionFrontFragment sectionFrontFragment, SnackbarUtil snackbarUtil) {
        setSnackbarUtil(sectionFrontFragment, snackbarUtil);
    }

    public static void injectAudioService(SectionFrontFragment sectionFrontFragment, MediaSessionController audioService) {
        setMediaManager(sectionFrontFragment, audioService);
    }

    public static void injectMediaControl(SectionFrontFragment sectionFrontFragment, MediaControl mediaControl) {
        setMediaControl(sectionFrontFragment, mediaControl);
    }

    public static void injectDetailNavigator(SectionFrontFragment sectionFrontFragment, DetailNavigator detailNavigator) {
        setNavigator(sectionFrontFragment, detailNavigator);
    }

    public static void injectSummaryProvider(SectionFrontFragment sectionFrontFragment, Provider summaryProvider) {
        setMultiColumnSectionFrontAdapterProvider(sectionFrontFragment, summaryProvider);
    }

    public static void injectSectionFrontSummaryProvider(SectionFrontFragment sectionFrontFragment, Provider sectionFrontSummaryProvider) {
        setOneColumnSectionFrontAdapterProvider(sectionFrontFragment, sectionFrontSummaryProvider);
    }

    public static void injectFooterProvider(SectionFrontFragment sectionFrontFragment, Provider footerProvider) {
        setPhotoVidAdapterProvider(sectionFrontFragment, footerProvider);
    }

    public static void injectFeedPerformanceTracker(SectionFrontFragment sectionFrontFragment, FeedPerformanceTracker feedPerformanceTracker) {
        setFeedPerformanceTracker(sectionFrontFragment, feedPerformanceTracker);
    }

    public static void injectRecentlyViewedFactory(SectionFrontFragment sectionFrontFragment, InlineVideoScrollListener recentlyViewedFactory) {
        // The listener is only stored as videoAutoPlayScrollListener; this class does not attach
        // it to any view.
        setVideoAutoPlayScrollListener(sectionFrontFragment, recentlyViewedFactory);
    }

    public static void injectRefresher(SectionFrontFragment sectionFrontFragment, SectionFrontRefresher refresher) {
        setSfRefresher(sectionFrontFragment, refresher);
    }

    public static void injectFeatureFlags(SectionFrontFragment sectionFrontFragment, FeatureFlags featureFlags) {
        // featureFlags fills featureFlagUtil; only the name differs, the type is FeatureFlags on
        // both sides.
        setFeatureFlagUtil(sectionFrontFragment, featureFlags);
    }

    public static void injectEt2Scope(SectionFrontFragment sectionFrontFragment, ET2Scope et2Scope) {
        // This is the last alias; together with the fourteen above it covers every field except
        // coalescer.
        setEt2Scope(sectionFrontFragment, et2Scope);
    }
}

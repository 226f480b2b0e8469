package com.peltador.android.sectionfront;

import android.os.Bundle;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.media.MediaControl;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.DetailNavigator;
import unnamed.FeatureFlags;
import unnamed.FeedPerformanceTracker;
import unnamed.HiltSectionFrontFragmentBase;
import unnamed.InlineVideoScrollListener;
import unnamed.MediaSessionController;
import unnamed.SectionFrontParams;
import unnamed.SectionFrontPresenter;
import unnamed.SectionFrontRefresher;

/**
 * The front page of one section, under a pull-to-refresh layout. Its section name and title come
 * in the arguments ("sectionName", "sectionTitle"), as SectionFrontFactory sets them.
 */
public class SectionFrontFragment extends HiltSectionFrontFragmentBase {

    static final String ARG_SECTION_NAME = "sectionName";
    static final String ARG_SECTION_TITLE = "sectionTitle";

    // Set by the fragment component through HiltSectionFrontFragmentBase.inject.
    @Inject RecentlyViewedManager recentlyViewedManager;
    @Inject NetworkStatus networkStatus;
    @Inject SnackbarUtil snackbarUtil;
    @Inject MediaControl mediaControl;
    @Inject DetailNavigator navigator;
    @Inject SectionFrontRefresher sfRefresher;
    @Inject FeatureFlags featureFlagUtil;
    @Inject ET2Scope et2Scope;
    @Inject FeedPerformanceTracker feedPerformanceTracker;
    @Inject MediaSessionController mediaManager;
    @Inject Provider multiColumnSectionFrontAdapterProvider;
    @Inject Provider oneColumnSectionFrontAdapterProvider;
    @Inject Provider photoVidAdapterProvider;
    @Inject SectionFrontPresenter presenter;
    @Inject InlineVideoScrollListener videoAutoPlayScrollListener;

    private SectionFrontParams sectionFrontParams;

    /** The settings the fragment was created with (SectionFrontFactory). */
    public void setSectionFrontParams(SectionFrontParams sectionFrontParams) {
        this.sectionFrontParams = sectionFrontParams;
    }

    public String getSectionName() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_SECTION_NAME);
    }

    public String getSectionTitle() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_SECTION_TITLE);
    }

    /**
     * Offline, the reader is told so and nothing is reloaded; online, the section is reloaded.
     */
    @Override
    public void refreshContent() {
        String sectionName = getSectionName();
        if (sectionName == null) {
            return;
        }
        if (!networkStatus.isConnected()) {
            snackbarUtil.showNoNetworkMessage(false);
            return;
        }
        sfRefresher.refresh(sectionName);
    }
}

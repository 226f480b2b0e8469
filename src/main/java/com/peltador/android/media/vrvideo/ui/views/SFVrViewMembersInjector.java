/*
 * Static helper that copies six collaborators into an SFVrView in one call: the snackbar helper,
 * summary binder, recently-viewed manager, asset-to-item mapper, network status and inline
 * presenter. Nothing here checks for null, so whatever is passed, null included, lands in the
 * field.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.ui.presenter.InlineVrPresenter;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.SummaryBinder;
import unnamed.VideoAssetToVrItemFunc;

/** Writes SFVrView's injected fields (package-private, so the view component sets them through this). */
public final class SFVrViewMembersInjector {
    /**
     * Private and uncalled here, so the class is used only through its static method.
     */
    private SFVrViewMembersInjector() {
    }

    public static void injectMembers(SFVrView view, SnackbarUtil snackbarUtil, SummaryBinder summaryBinder,
            RecentlyViewedManager recentlyViewedManager, VideoAssetToVrItemFunc videoAssetToVrItemFunc,
            NetworkStatus networkStatus, InlineVrPresenter presenter) {
        view.snackbarUtil = snackbarUtil;
        view.summaryBinder = summaryBinder;
        view.recentlyViewedManager = recentlyViewedManager;
        view.videoAssetToVrItemFunc = videoAssetToVrItemFunc;
        view.networkStatus = networkStatus;
        view.presenter = presenter;
    }
}

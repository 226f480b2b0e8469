package com.peltador.android.media.vrvideo;

import com.peltador.android.media.util.MediaDurationFormatter;
import com.google.vr.sdk.widgets.common.TrackingSensorsHelper;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.SharingManager;

/** The view component injects a VrControlView through this (BaseVrControlView casts the generated component to it). */
public interface VrControlViewInjector {
    void injectVrControlView(VrControlView view);

    /** Writes the controls' injected fields (package-private, so the component sets them through this). */
    static void injectMembers(VrControlView view, MediaDurationFormatter durationFormatter, VrPresenter vrPresenter,
            TrackingSensorsHelper trackingSensorsHelper, SharingManager sharingManager, NetworkStatus networkStatus,
            SnackbarUtil snackbarUtil) {
        view.durationFormatter = durationFormatter;
        view.vrPresenter = vrPresenter;
        view.trackingSensorsHelper = trackingSensorsHelper;
        view.sharingManager = sharingManager;
        view.networkStatus = networkStatus;
        view.snackbarUtil = snackbarUtil;
    }
}

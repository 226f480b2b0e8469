package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.ReplayActionSubject;

import unnamed.SharingManager;

/**
 * Each setter writes a package-private field of the end-state overlay directly, so those fields must
 * not become private.
 */
public final class VrEndStateOverlayViewMembersInjector {
    private VrEndStateOverlayViewMembersInjector() {
    }

    public static void injectVrPresenter(VrEndStateOverlayView instance, VrPresenter vrPresenter) {
        instance.vrPresenter = vrPresenter;
    }

    public static void injectSharingManager(VrEndStateOverlayView instance, SharingManager sharingManager) {
        instance.sharingManager = sharingManager;
    }

    public static void injectReplayActionSubject(VrEndStateOverlayView instance, ReplayActionSubject replayActionSubject) {
        instance.replayActionSubject = replayActionSubject;
    }
}

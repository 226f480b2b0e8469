package com.peltador.android.media.vrvideo.ui.views.ads;

import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.IndexSubject;
import com.peltador.android.media.vrvideo.ui.presenter.VrControlPresenter;

import unnamed.PageChangeListener;
import dagger.MembersInjector;

/**
 * Writes the base card's injected fields. They stay null until this runs, so injection must come
 * before attach or any page change.
 */
public final class VideoPagerCardMembersInjector implements MembersInjector<VideoPagerCard> {
    public static void injectCountdownActor(VideoPagerCard instance, VrControlPresenter countdownActor) {
        instance.countdownActor = countdownActor;
    }

    public static void injectVideoPlaylistPageChanger(VideoPagerCard instance, IndexSubject videoPlaylistPageChanger) {
        instance.videoPlaylistPageChanger = videoPlaylistPageChanger;
    }

    public static void injectPageChangeListener(VideoPagerCard instance, PageChangeListener pageChangeListener) {
        instance.pageChangeListener = pageChangeListener;
    }

    public static void injectVrPresenter(VideoPagerCard instance, VrPresenter vrPresenter) {
        instance.vrPresenter = vrPresenter;
    }
}

package com.peltador.android.media.vrvideo.ui.views.ads;

import com.peltador.android.media.vrvideo.ui.IndexSubject;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistAdCardPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistPresenter;
import dagger.MembersInjector;


/**
 * Static setters that write the ad presenter, playlist presenter and page changer into the card's
 * package-private fields.
 */
public final class VideoPagerAdCardMembersInjector implements MembersInjector<VideoPagerAdCard> {
    public static void injectAdCardPresenter(VideoPagerAdCard instance, PlaylistAdCardPresenter adCardPresenter) {
        instance.adCardPresenter = adCardPresenter;
    }

    public static void injectPlaylistPresenter(VideoPagerAdCard instance, PlaylistPresenter playlistPresenter) {
        instance.playlistPresenter = playlistPresenter;
    }

    public static void injectPageChanger(VideoPagerAdCard instance, IndexSubject pageChanger) {
        instance.pageChanger = pageChanger;
    }
}

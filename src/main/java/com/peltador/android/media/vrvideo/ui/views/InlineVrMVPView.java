/*
 * View side of an inline VR player: an onboarding message, a cover, adding and removing the
 * player, a load action, and posting actions to the UI thread. LoadAction tells whether a load
 * came from a tap or from auto play.
 */
package com.peltador.android.media.vrvideo.ui.views;

import unnamed.LoadVideoAction;
import unnamed.ViewAction;
import unnamed.VrMVPView;
import unnamed.VrVideoView;

public interface InlineVrMVPView extends VrMVPView {
    void showOnboard();

    void cancelOnboard();

    void showCover();

    void hideAll();

    void setLoadVideoAction(LoadVideoAction action);

    void addPlayer(VrVideoView player);

    void removePlayer();

    void showCoverOrPlayer();

    boolean postAction(ViewAction action);

    enum LoadAction {
        CLICK, AUTO_PLAY
    }
}

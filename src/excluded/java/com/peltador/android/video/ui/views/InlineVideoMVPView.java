/*
 * Contract an inline VR video view offers its presenter: switching among thumbnail, video and end
 * states, showing or hiding onboarding, adding or removing the VR player, registering the load
 * callback and posting tasks to the view.
 */
package com.peltador.android.video.ui.views;

import com.peltador.android.video.vr.VrVideoView2;

import unnamed.BaseView;
import unnamed.Task;
import unnamed.ThreeArgAction;

public interface InlineVideoMVPView extends BaseView {
    void showThumbnail();

    void showEndState();

    void showOnboardingMessage();

    void hideOnboardingMessage();

    void attachVrView(VrVideoView2 vrView);

    void removeVrView();

    void showVideo();

    /**
     * The callback receives the view, its content id and whether a click or auto-play started the
     * load.
     */
    void setLoadVideoAction(ThreeArgAction<InlineVideoView, Long, LoadAction> loadAction);

    boolean postAction(Task action);

    /**
     * Tells a user-initiated load apart from an automatic one.
     */
    public static enum LoadAction {
        CLICK,
        AUTO_PLAY
    }
}

package com.peltador.android.media.vrvideo.ui.presenter;

import android.content.Context;
import android.view.View;

import com.peltador.android.analytics.event.video.VideoReferringSource;
import com.peltador.android.media.vrvideo.FullScreenVrActivity;
import com.peltador.android.media.vrvideo.ui.views.InlineVrMVPView;
import com.peltador.android.media.vrvideo.ui.views.InlineVrView;

/**
 * Drives a section front's inline 360° video: while the row is attached, a tap on its cover opens the video full
 * screen in VR.
 */
public class InlineVrPresenter {
    private InlineVrView view;

    public void attach(InlineVrView view) {
        this.view = view;
        view.setLoadVideoAction(this::openFullScreen);
    }

    public void detach() {
        view = null;
    }

    private void openFullScreen(InlineVrMVPView target, String videoUri, InlineVrMVPView.LoadAction action) {
        if (view == null || videoUri == null) {
            return;
        }
        Context context = ((View) target).getContext();
        context.startActivity(FullScreenVrActivity.newIntent(context, VideoReferringSource.SECTION_FRONT, -1L, videoUri));
    }
}

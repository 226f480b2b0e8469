/*
 * View contract a presenter drives to swap play and pause buttons, show speed controls or an error
 * message, and refresh state.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.view.mvp.MvpView;

public interface AudioPlaybackView2 extends MvpView {
    void hideControls();

    void hidePlayButton();

    void refreshState();

    void showError(String str);

    void showPauseButton();

    void showPlayButton();

    void showSpeedControls();
}

/*
 * MVP view contract for the playback UI: one setter each for progress and title, and one call for
 * each playback state.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.view.mvp.MvpView;

public interface AudioPlaybackView extends MvpView {
    void hideProgress();

    void setProgress(long j);

    void setTitle(String str);

    void showBuffering();

    void showLoading();

    void showPaused();

    void showPlaying();

    void showStopped();
}

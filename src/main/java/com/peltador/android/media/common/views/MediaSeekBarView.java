/*
 * View contract for a seek bar: its maximum is set from a TimeDuration, progress is shown or
 * hidden, and progress is updated on request.
 */
package com.peltador.android.media.common.views;

import com.peltador.android.utils.TimeDuration;
import com.peltador.android.view.mvp.MvpView;

public interface MediaSeekBarView extends MvpView {

    /**
     * Receives play and pause presses.
     */
    public interface MediaSeekBarViewListener {
        void onPausePressed();

        void onPlayPressed();
    }

    void hideProgress();

    void setMaxSeekBarDuration(TimeDuration timeDuration);

    void showProgress();

    void updateProgress();
}

/*
 * MVP view contract for the indicator, with a single buffering-state call.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.view.mvp.MvpView;

public interface AudioIndicatorView extends MvpView {
    void showBuffering();
}

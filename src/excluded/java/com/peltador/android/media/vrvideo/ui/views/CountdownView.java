/*
 * Joins the ad-view and VR playback-controls contracts and adds one call that shows a countdown.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.ad.ui.views.AdView;

public interface CountdownView extends AdView, VrPlaybackControlsView {
    void showCountdown();
}

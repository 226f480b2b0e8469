/*
 * Contract for an inline VR playback view that joins the MVP and playback-controls contracts and
 * adds calls to bind a VrItem, reset, and show error, end state and playback start.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;

public interface InlineVrPlaybackView extends InlineVrMVPView, VrPlaybackControlsView {

    void bindVrItem(VrItem vrItem);

    void resetView();

    void showPlaybackError();

    void showEndState2();

    void onPlaybackStarted();

}

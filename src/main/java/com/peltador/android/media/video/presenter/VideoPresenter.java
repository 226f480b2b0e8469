package com.peltador.android.media.video.presenter;

import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import com.peltador.android.media.video.views.InlineVideoSurface;
import com.peltador.android.view.mvp.BasePresenter;

public class VideoPresenter extends BasePresenter<InlineVideoSurface> implements Player.Listener {

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        int height = videoSize.height;
        float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
        // A zero height falls back to 1 instead of dividing by zero; 640x360 with pixel ratio 1.0
        // gives about 1.78.
        float aspectRatio = height == 0 ?
                1 : (width * pixelWidthHeightRatio) / height;

        // Skipped while no view is attached.
        if (getView() != null) {
            getView().setAspectRatio(aspectRatio);
        }
    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    public ViewGroup getAdOverlay2() {
        return getView() == null ? null : getView().getAdOverlay();
    }

}

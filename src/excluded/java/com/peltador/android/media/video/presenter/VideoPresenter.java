package com.peltador.android.media.video.presenter;

import android.view.ViewGroup;

import com.google.android.exoplayer2.video.t;
import com.google.android.exoplayer2.video.u;
import com.peltador.android.media.video.views.InlineVideoSurface;
import com.peltador.android.view.mvp.BasePresenter;

public class VideoPresenter extends BasePresenter<InlineVideoSurface> implements u {

    @Override
    public void d(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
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
    public void e() {

    }

    @Override
    public void f(int width, int height) {
        t.a(this, width, height);
    }

    public ViewGroup getAdOverlay2() {
        return getView() == null ? null : getView().getAdOverlay();
    }

}

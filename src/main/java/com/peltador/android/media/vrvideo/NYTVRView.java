package com.peltador.android.media.vrvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.VrVideoView;

/**
 * The 360° player view that the inline VR views take as a child: the video's surface under the player's overlay
 * (the other children). The video can be hidden alone, keeping the overlay, or with it.
 */
public class NYTVRView extends FrameLayout implements VrVideoView {
    private final SurfaceView videoSurface;

    public NYTVRView(Context context) {
        this(context, null);
    }

    public NYTVRView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoSurface = new SurfaceView(context);
        addView(videoSurface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hides the video's surface; the overlay stays. */
    public void hideVideoKeepOverlay() {
        videoSurface.setVisibility(View.INVISIBLE);
    }

    /** Hides the player, video and overlay. */
    public void hideVideo() {
        setVisibility(View.INVISIBLE);
    }

    /** Shows the player with its video. */
    public void showVideo() {
        videoSurface.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }
}

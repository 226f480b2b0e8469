/*
 * Binds the fullscreen VR video activity layout: inflate builds the view tree, and bind looks up
 * the end-state view, the fullscreen container and the 360 video view by resource ID. If any of
 * the three is absent, bind fails at once. The resulting object holds the root and those three
 * views as final fields, so callers reach them without repeating the lookups.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.NYTVRView;
import com.peltador.android.media.vrvideo.ui.views.FullScreenVrEndView;

import androidx.viewbinding.ViewBinding;

public final class FullscreenVrVideoActivityBinding implements ViewBinding {
    public final FullScreenVrEndView endstateView;
    public final FrameLayout fullscreenVideoContainer;
    public final NYTVRView video360View;
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private FullscreenVrVideoActivityBinding( FrameLayout rootView,
             FullScreenVrEndView endstateView,  FrameLayout fullscreenVideoContainer,
             NYTVRView video360View) {
        this.rootView = rootView;
        this.endstateView = endstateView;
        this.fullscreenVideoContainer = fullscreenVideoContainer;
        this.video360View = video360View;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FullscreenVrVideoActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static FullscreenVrVideoActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent only supplies layout params,
        // and attaching is done by hand below, so bind receives the inflated root rather than the
        // parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fullscreen_vr_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FullscreenVrVideoActivityBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "endstateView";
            FullScreenVrEndView endstateView = rootView.findViewById(R.id.endstate_view);
            if (endstateView == null) {
                break missingId;
            }

            missingId = "fullscreenVideoContainer";
            FrameLayout fullscreenVideoContainer = rootView.findViewById(R.id.fullscreen_video_container);
            if (fullscreenVideoContainer == null) {
                break missingId;
            }

            missingId = "video360View";
            NYTVRView video360View = rootView.findViewById(R.id.video_360_view);
            if (video360View == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. A root that is not a FrameLayout
            // throws ClassCastException here rather than the missing-view error.
            return new FullscreenVrVideoActivityBinding((FrameLayout) rootView, endstateView,
                    fullscreenVideoContainer, video360View);
        }
        // Reached only through break. For example, if video_360_view is absent, the message ends
        // in video360View, which is the field name, not the XML ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

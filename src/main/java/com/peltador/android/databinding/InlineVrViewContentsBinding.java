/*
 * Binds the inline VR view contents: an end-state overlay, an image cover and an onboarding
 * message view. They are inflated into a required parent that then serves as the binding's root.
 * inflate checks the parent, attaches the layout's views to it and binds the parent. bind looks up
 * the three views by ID in a fixed order and throws, naming the first one absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.SFVrImageCover;
import com.peltador.android.media.vrvideo.ui.views.VrEndStateOverlayView;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class InlineVrViewContentsBinding implements ViewBinding {
    public final VrEndStateOverlayView videoEndOverlay;
    public final SFVrImageCover videoImageCover;
    public final CustomFontTextView vrOnboardMsg;
    private final View rootView;

    private InlineVrViewContentsBinding( View rootView,  VrEndStateOverlayView videoEndOverlay,
             SFVrImageCover videoImageCover,  CustomFontTextView vrOnboardMsg) {
        this.rootView = rootView;
        this.videoEndOverlay = videoEndOverlay;
        this.videoImageCover = videoImageCover;
        this.vrOnboardMsg = vrOnboardMsg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InlineVrViewContentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent throws with the message "parent" before inflation, since the views have no
        // other container to attach to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // bind searches parent's whole subtree, which includes any children it held before this
        // inflate, not only the newly added views.
        inflater.inflate(R.layout.inline_vr_view_contents, parent);
        return bind(parent);
    }

    public static InlineVrViewContentsBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "videoEndOverlay";
            // If rootView lacks video_end_overlay, the throw names videoEndOverlay without
            // checking the other two views.
            VrEndStateOverlayView videoEndOverlay = rootView.findViewById(R.id.video_end_overlay);
            if (videoEndOverlay == null) {
                break missingId;
            }

            missingId = "videoImageCover";
            SFVrImageCover videoImageCover = rootView.findViewById(R.id.video_image_cover);
            if (videoImageCover == null) {
                break missingId;
            }

            missingId = "vrOnboardMsg";
            CustomFontTextView vrOnboardMsg = rootView.findViewById(R.id.vrOnboardMsg);
            if (vrOnboardMsg == null) {
                break missingId;
            }

            // No cast on rootView, so getRoot returns a plain View even when the parent is a more
            // specific ViewGroup.
            return new InlineVrViewContentsBinding(rootView, videoEndOverlay, videoImageCover,
                    vrOnboardMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fullscreen video end-state contents, inflated into a required parent that becomes the
 * binding's root. The layout holds the current and next video images, the next-video container and
 * overlay, the end container and overlay, and a fullscreen button with its container. inflate
 * attaches these to the parent, then bind searches the parent for all eight IDs in order. The
 * first missing one ends binding with a NullPointerException naming its field, and callers
 * afterwards reach each view through the final fields without further lookups.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.NextPlayingVideoView;
import com.peltador.android.media.vrvideo.ui.views.VrEndStateOverlayView;

import androidx.viewbinding.ViewBinding;

public final class FullscreenVideoEndContentsBinding implements ViewBinding {
    public final ImageView currentVideoImage;
    public final AppCompatImageView fullscreenButton;
    public final LinearLayout minFullscreenButtonContainer;
    public final FrameLayout nextVideoContainer;
    public final ImageView nextVideoImage;
    public final NextPlayingVideoView nextVideoOverlay;
    public final FrameLayout videoEndContainer;
    public final VrEndStateOverlayView videoEndOverlay;
    /**
     * Holds the parent passed to inflate, or whatever view bind was given, rather than a view
     * created by this layout.
     */
    private final View rootView;

    private FullscreenVideoEndContentsBinding( View rootView,  ImageView currentVideoImage,
             AppCompatImageView fullscreenButton,
             LinearLayout minFullscreenButtonContainer,
             FrameLayout nextVideoContainer,  ImageView nextVideoImage,
             NextPlayingVideoView nextVideoOverlay,  FrameLayout videoEndContainer,
             VrEndStateOverlayView videoEndOverlay) {
        this.rootView = rootView;
        this.currentVideoImage = currentVideoImage;
        this.fullscreenButton = fullscreenButton;
        this.minFullscreenButtonContainer = minFullscreenButtonContainer;
        this.nextVideoContainer = nextVideoContainer;
        this.nextVideoImage = nextVideoImage;
        this.nextVideoOverlay = nextVideoOverlay;
        this.videoEndContainer = videoEndContainer;
        this.videoEndOverlay = videoEndOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FullscreenVideoEndContentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Guarded first because this layout can only be inflated into an existing parent; null
        // fails with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the layout's top-level views to
        // parent and returns parent. Its result is not needed, because bind is given parent
        // directly.
        inflater.inflate(R.layout.fullscreen_video_end_contents, parent);
        return bind(parent);
    }

    public static FullscreenVideoEndContentsBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "currentVideoImage";
            // Every lookup searches the whole subtree under rootView, so these views may sit at
            // any depth beneath it, alongside anything the parent already contained.
            ImageView currentVideoImage = rootView.findViewById(R.id.current_video_image);
            if (currentVideoImage == null) {
                break missingId;
            }

            missingId = "fullscreenButton";
            // R.id.fullscreen_button is also looked up by ControlsViewBinding. If views from both
            // layouts sit under this root, findViewById returns whichever match comes first in
            // traversal.
            AppCompatImageView fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
            if (fullscreenButton == null) {
                break missingId;
            }

            missingId = "minFullscreenButtonContainer";
            LinearLayout minFullscreenButtonContainer = rootView.findViewById(R.id.min_fullscreen_button_container);
            if (minFullscreenButtonContainer == null) {
                break missingId;
            }

            missingId = "nextVideoContainer";
            FrameLayout nextVideoContainer = rootView.findViewById(R.id.next_video_container);
            if (nextVideoContainer == null) {
                break missingId;
            }

            missingId = "nextVideoImage";
            ImageView nextVideoImage = rootView.findViewById(R.id.next_video_image);
            if (nextVideoImage == null) {
                break missingId;
            }

            missingId = "nextVideoOverlay";
            NextPlayingVideoView nextVideoOverlay = rootView.findViewById(R.id.next_video_overlay);
            if (nextVideoOverlay == null) {
                break missingId;
            }

            missingId = "videoEndContainer";
            FrameLayout videoEndContainer = rootView.findViewById(R.id.video_end_container);
            if (videoEndContainer == null) {
                break missingId;
            }

            missingId = "videoEndOverlay";
            // Last in order. If both nextVideoImage and videoEndOverlay are missing, the message
            // names nextVideoImage, because the earlier lookup breaks out first.
            VrEndStateOverlayView videoEndOverlay = rootView.findViewById(R.id.video_end_overlay);
            if (videoEndOverlay == null) {
                break missingId;
            }

            // The root is passed uncast because it is the caller's parent, which can be any View
            // type.
            return new FullscreenVideoEndContentsBinding(rootView, currentVideoImage,
                    fullscreenButton, minFullscreenButtonContainer, nextVideoContainer,
                    nextVideoImage, nextVideoOverlay, videoEndContainer, videoEndOverlay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

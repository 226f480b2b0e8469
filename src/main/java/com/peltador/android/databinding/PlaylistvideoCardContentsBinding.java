/*
 * Gives typed access to the seven children of the playlistvideo_card_contents layout: the
 * InlineVrView video container, a title view, the swipe-to-next text, the next-video countdown and
 * three overlays. It is inflated into an existing parent, which then serves as the root, and bind
 * looks each child up under that parent. Several ids here, such as controls_off_gradient_overlay
 * and next_video_countdown, are also looked up by PlaylistAdCardContentsBinding, so the same
 * resource ids serve both kinds of card.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.InlineVrView;
import com.peltador.android.media.vrvideo.ui.views.NextPlayingVideoView;
import com.peltador.android.media.vrvideo.ui.views.PlaylistInlineVrTitle;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class PlaylistvideoCardContentsBinding implements ViewBinding {
    public final LinearLayout controlsOffGradientOverlay;
    public final LinearLayout controlsOnGradientOverlay;
    public final NextPlayingVideoView nextVideoCountdown;
    public final LinearLayout nextplayingDarkOverlay;
    public final PlaylistInlineVrTitle playlistVideoTitle;
    /**
     * Not one of the looked-up children. It holds the view passed to bind.
     */
    private final View rootView;
    public final CustomFontTextView swipeToNextText;
    public final InlineVrView videoContainer;

    private PlaylistvideoCardContentsBinding(View rootView, LinearLayout controlsOffGradientOverlay, LinearLayout controlsOnGradientOverlay, NextPlayingVideoView nextVideoCountdown, LinearLayout nextplayingDarkOverlay, PlaylistInlineVrTitle playlistVideoTitle, CustomFontTextView swipeToNextText, InlineVrView videoContainer) {
        this.rootView = rootView;
        this.controlsOffGradientOverlay = controlsOffGradientOverlay;
        this.controlsOnGradientOverlay = controlsOnGradientOverlay;
        this.nextVideoCountdown = nextVideoCountdown;
        this.nextplayingDarkOverlay = nextplayingDarkOverlay;
        this.playlistVideoTitle = playlistVideoTitle;
        this.swipeToNextText = swipeToNextText;
        this.videoContainer = videoContainer;
    }

    /**
     * Seven nested checks run from controlsOffGradientOverlay to videoContainer. The first null
     * ends the chain and its field name goes into the NullPointerException message, so only one
     * missing id is reported even when several are absent. For example, a parent lacking both
     * swipe_to_next_text and video_container reports only swipeToNextText.
     */
    public static PlaylistvideoCardContentsBinding bind(View view) {
        String missingId;
        LinearLayout controlsOffGradientOverlay = (LinearLayout) view.findViewById(R.id.controls_off_gradient_overlay);
        if (controlsOffGradientOverlay != null) {
            LinearLayout controlsOnGradientOverlay = (LinearLayout) view.findViewById(R.id.controls_on_gradient_overlay);
            if (controlsOnGradientOverlay != null) {
                NextPlayingVideoView nextVideoCountdown = (NextPlayingVideoView) view.findViewById(R.id.next_video_countdown);
                if (nextVideoCountdown != null) {
                    LinearLayout nextplayingDarkOverlay = (LinearLayout) view.findViewById(R.id.nextplaying_dark_overlay);
                    if (nextplayingDarkOverlay != null) {
                        PlaylistInlineVrTitle playlistVideoTitle = (PlaylistInlineVrTitle) view.findViewById(R.id.playlist_video_title);
                        if (playlistVideoTitle != null) {
                            CustomFontTextView swipeToNextText = (CustomFontTextView) view.findViewById(R.id.swipe_to_next_text);
                            if (swipeToNextText != null) {
                                InlineVrView videoContainer = (InlineVrView) view.findViewById(R.id.video_container);
                                if (videoContainer != null) {
                                    // The root is stored as the given view without a cast, so any
                                    // View type is accepted as the root here.
                                    return new PlaylistvideoCardContentsBinding(view, controlsOffGradientOverlay, controlsOnGradientOverlay, nextVideoCountdown, nextplayingDarkOverlay, playlistVideoTitle, swipeToNextText, videoContainer);
                                }
                                missingId = "videoContainer";
                            } else {
                                missingId = "swipeToNextText";
                            }
                        } else {
                            missingId = "playlistVideoTitle";
                        }
                    } else {
                        missingId = "nextplayingDarkOverlay";
                    }
                } else {
                    missingId = "nextVideoCountdown";
                }
            } else {
                missingId = "controlsOnGradientOverlay";
            }
        } else {
            missingId = "controlsOffGradientOverlay";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent fails with the message "parent". Otherwise the inflated views join the parent,
     * and the binding is built over the parent, searching its whole subtree.
     */
    public static PlaylistvideoCardContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.playlistvideo_card_contents, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}

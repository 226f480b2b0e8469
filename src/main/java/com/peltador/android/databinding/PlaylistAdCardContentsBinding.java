/*
 * Gives typed access to the six children of the playlist_ad_card_contents layout: a loading
 * container, two gradient overlays for the controls-on and controls-off states, a next-video
 * countdown view, a dark overlay and a progress indicator. The layout is inflated into an existing
 * parent, and that parent becomes the root, so the children are looked up beneath it. Instances
 * come only from bind, which returns one only when all six children are found with the expected
 * classes.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.NextPlayingVideoView;

import androidx.viewbinding.ViewBinding;

public final class PlaylistAdCardContentsBinding implements ViewBinding {
    public final RelativeLayout articleFrontInlineAdLoadingContainer;
    public final LinearLayout controlsOffGradientOverlay;
    public final LinearLayout controlsOnGradientOverlay;
    public final NextPlayingVideoView nextVideoCountdown;
    public final LinearLayout nextplayingDarkOverlay;
    public final ProgressBar progressIndicator;
    /**
     * Holds whatever view bind was given. After inflate, that is the caller's parent.
     */
    private final View rootView;

    private PlaylistAdCardContentsBinding(View rootView, RelativeLayout articleFrontInlineAdLoadingContainer, LinearLayout controlsOffGradientOverlay, LinearLayout controlsOnGradientOverlay, NextPlayingVideoView nextVideoCountdown, LinearLayout nextplayingDarkOverlay, ProgressBar progressIndicator) {
        this.rootView = rootView;
        this.articleFrontInlineAdLoadingContainer = articleFrontInlineAdLoadingContainer;
        this.controlsOffGradientOverlay = controlsOffGradientOverlay;
        this.controlsOnGradientOverlay = controlsOnGradientOverlay;
        this.nextVideoCountdown = nextVideoCountdown;
        this.nextplayingDarkOverlay = nextplayingDarkOverlay;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Checks the ids in the order the fields are declared and reports the first one missing, using
     * the field name rather than the resource name. For example, if nextplaying_dark_overlay is
     * absent and the four ids before it are present, the message is "Missing required view with
     * ID: nextplayingDarkOverlay". The local loadingContainer is stored in
     * articleFrontInlineAdLoadingContainer.
     */
    public static PlaylistAdCardContentsBinding bind(View view) {
        String missingId;
        RelativeLayout loadingContainer = (RelativeLayout) view.findViewById(R.id.articleFront_inlineAd_loadingContainer);
        if (loadingContainer != null) {
            LinearLayout controlsOffGradientOverlay = (LinearLayout) view.findViewById(R.id.controls_off_gradient_overlay);
            if (controlsOffGradientOverlay != null) {
                LinearLayout controlsOnGradientOverlay = (LinearLayout) view.findViewById(R.id.controls_on_gradient_overlay);
                if (controlsOnGradientOverlay != null) {
                    NextPlayingVideoView nextVideoCountdown = (NextPlayingVideoView) view.findViewById(R.id.next_video_countdown);
                    if (nextVideoCountdown != null) {
                        LinearLayout nextplayingDarkOverlay = (LinearLayout) view.findViewById(R.id.nextplaying_dark_overlay);
                        if (nextplayingDarkOverlay != null) {
                            ProgressBar progressIndicator = (ProgressBar) view.findViewById(R.id.progress_indicator);
                            if (progressIndicator != null) {
                                return new PlaylistAdCardContentsBinding(view, loadingContainer, controlsOffGradientOverlay, controlsOnGradientOverlay, nextVideoCountdown, nextplayingDarkOverlay, progressIndicator);
                            }
                            missingId = "progressIndicator";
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
        } else {
            missingId = "articleFrontInlineAdLoadingContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent throws a NullPointerException with the message "parent" before anything is
     * inflated. Otherwise the layout's views are added to the parent, and bind runs on the parent,
     * searching its whole subtree, including views that were there before the inflation.
     */
    public static PlaylistAdCardContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.playlist_ad_card_contents, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}

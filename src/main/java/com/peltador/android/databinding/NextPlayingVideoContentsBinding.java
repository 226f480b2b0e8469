/*
 * Holds typed references to the four child views of the next_playing_video_contents layout: the
 * dots, a play/pause container and icon, and the playing text. The layout is inflated straight
 * into a parent the caller supplies, and bind then looks each child up under that parent, so the
 * parent itself becomes the root. Instances come only from bind, which either returns a binding
 * with every field non-null or throws.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class NextPlayingVideoContentsBinding implements ViewBinding {
    private final View rootView;
    public final CustomFontTextView dots;
    public final LinearLayout playPauseContainer;
    public final AppCompatImageView playPauseIcon;
    public final CustomFontTextView playingText;

    private NextPlayingVideoContentsBinding(View rootView, CustomFontTextView dots, LinearLayout playPauseContainer, AppCompatImageView playPauseIcon, CustomFontTextView playingText) {
        this.rootView = rootView;
        this.dots = dots;
        this.playPauseContainer = playPauseContainer;
        this.playPauseIcon = playPauseIcon;
        this.playingText = playingText;
    }

    /**
     * Looks the children up in a fixed order and stops at the first one that is absent. For
     * example, if dots exists but play_pause_container does not, the NullPointerException reads
     * "Missing required view with ID: playPauseContainer". A child of the wrong class fails its
     * cast with a ClassCastException instead.
     */
    public static NextPlayingVideoContentsBinding bind(View view) {
        String missingId;
        CustomFontTextView dots = (CustomFontTextView) view.findViewById(R.id.dots);
        if (dots != null) {
            LinearLayout playPauseContainer = (LinearLayout) view.findViewById(R.id.play_pause_container);
            if (playPauseContainer != null) {
                AppCompatImageView playPauseIcon = (AppCompatImageView) view.findViewById(R.id.play_pause_icon);
                if (playPauseIcon != null) {
                    CustomFontTextView playingText = (CustomFontTextView) view.findViewById(R.id.playing_text);
                    if (playingText != null) {
                        return new NextPlayingVideoContentsBinding(view, dots, playPauseContainer, playPauseIcon, playingText);
                    }
                    missingId = "playingText";
                } else {
                    missingId = "playPauseIcon";
                }
            } else {
                missingId = "playPauseContainer";
            }
        } else {
            missingId = "dots";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Requires a non-null parent. The layout is attached to that parent, and the binding's root is
     * the parent rather than a newly created view.
     */
    public static NextPlayingVideoContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.next_playing_video_contents, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}

/*
 * Wraps the playlist_ad_card layout, whose root is a VideoPagerAdCard, and exposes that ad card as
 * a typed field.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.ads.VideoPagerAdCard;

import androidx.viewbinding.ViewBinding;

public final class PlaylistAdCardBinding implements ViewBinding {
    public final VideoPagerAdCard playlistAdCard;
    private final VideoPagerAdCard rootView;

    private PlaylistAdCardBinding(VideoPagerAdCard rootView, VideoPagerAdCard playlistAdCard) {
        this.rootView = rootView;
        this.playlistAdCard = playlistAdCard;
    }

    /**
     * The view passed in is cast to VideoPagerAdCard to serve as the root, so any other root type
     * throws a ClassCastException. Because findViewById also checks the view it is called on,
     * playlistAdCard and the root are the same object when the root carries that id.
     */
    public static PlaylistAdCardBinding bind(View view) {
        String missingId;
        VideoPagerAdCard playlistAdCard = (VideoPagerAdCard) view.findViewById(R.id.playlist_ad_card);
        if (playlistAdCard != null) {
            return new PlaylistAdCardBinding((VideoPagerAdCard) view, playlistAdCard);
        }
        missingId = "playlistAdCard";
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public VideoPagerAdCard getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the view to the parent only when z is true. If z is
     * true, the parent must not be null.
     */
    public static PlaylistAdCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.playlist_ad_card, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static PlaylistAdCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}

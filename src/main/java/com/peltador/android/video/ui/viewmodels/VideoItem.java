package com.peltador.android.video.ui.viewmodels;

import com.google.common.base.Optional;

/**
 * A 360 video as the playlist cards, the inline player and the end screens show it.
 * VrVideoItemFunc builds it (as ImmutableVideoItem) from a VrVideoAsset.
 */
public abstract class VideoItem {

    public abstract long id();

    public abstract String displayTitle();

    /** The square thumbnail; absent when the asset has none. */
    public abstract Optional<ThumbnailSource> thumbnail();

    /** The link handed to the share sheet. */
    public abstract String shareUrl();

    public long contentId() {
        return id();
    }

    public String title() {
        return displayTitle();
    }
}

package com.peltador.android.video.ui.viewmodels;

/**
 * Where a video's thumbnail image is loaded from. ImmutableThumbnailSource implements it.
 */
public abstract class ThumbnailSource {

    public abstract String url();
}

package com.peltador.android.designsystem.uiview;

import com.peltador.android.media.player.MediaActivityLauncher;

import unnamed.ImageLoader2;
import dagger.MembersInjector;

/**
 * Fills fields of an already built MediaView. Each setter overwrites the field with whatever it is
 * given, null included.
 */
public final class MediaViewMembersInjector implements MembersInjector<MediaView> {
    public static void injectMediaActivityLauncher(MediaView receiver, MediaActivityLauncher mediaActivityLauncher) {
        receiver.mediaActivityLauncher = mediaActivityLauncher;
    }

    public static void injectImageLoaderWrapper(MediaView receiver, ImageLoader2 imageLoaderWrapper) {
        receiver.imageLoaderWrapper = imageLoaderWrapper;
    }
}

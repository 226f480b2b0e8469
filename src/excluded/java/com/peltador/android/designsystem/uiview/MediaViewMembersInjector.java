package com.peltador.android.designsystem.uiview;

import com.peltador.android.media.player.MediaActivityLauncher;

import unnamed.ImageLoader2;
import unnamed.r91;

/**
 * Fills fields of an already built MediaView. Each setter overwrites the field with whatever it is
 * given, null included.
 */
public final class MediaViewMembersInjector implements r91<MediaView> {
    public static void injectMediaActivityLauncher(MediaView receiver, MediaActivityLauncher mediaActivityLauncher) {
        receiver.mediaActivityLauncher = mediaActivityLauncher;
    }

    public static void injectImageLoaderWrapper(MediaView receiver, ImageLoader2 imageLoaderWrapper) {
        receiver.imageLoaderWrapper = imageLoaderWrapper;
    }
}

/*
 * Injects MediaView's launcher and image-loader fields from Dagger providers. create builds the
 * injector from the two providers. injectMembers takes one instance from each provider and hands
 * it to the static setters, which write the fields directly.
 */
package com.peltador.android.designsystem.uiview;

import com.peltador.android.media.player.MediaActivityLauncher;

import unnamed.ImageLoader2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaViewMembersInjector implements MembersInjector<MediaView> {
  private final Provider<MediaActivityLauncher> mediaActivityLauncherProvider;
  private final Provider<ImageLoader2> imageLoaderWrapperProvider;

  /**
   * The providers are stored rather than resolved, so each injectMembers call asks them for an
   * instance again.
   */
  public MediaViewMembersInjector(Provider<MediaActivityLauncher> mediaActivityLauncherProvider,
      Provider<ImageLoader2> imageLoaderWrapperProvider) {
    this.mediaActivityLauncherProvider = mediaActivityLauncherProvider;
    this.imageLoaderWrapperProvider = imageLoaderWrapperProvider;
  }

  @Override
  public void injectMembers(MediaView instance) {
    // The launcher is assigned before the image loader, and each setter writes only its own field.
    injectMediaActivityLauncher(instance, mediaActivityLauncherProvider.get());
    injectImageLoaderWrapper(instance, imageLoaderWrapperProvider.get());
  }

  public static MembersInjector<MediaView> create(Provider<MediaActivityLauncher> mediaActivityLauncherProvider,
      Provider<ImageLoader2> imageLoaderWrapperProvider) {
    return new MediaViewMembersInjector(mediaActivityLauncherProvider, imageLoaderWrapperProvider);
  }

    /**
     * Writes the field directly, so the field must be visible to this package.
     */
    public static void injectMediaActivityLauncher(MediaView receiver, MediaActivityLauncher mediaActivityLauncher) {
        receiver.mediaActivityLauncher = mediaActivityLauncher;
    }

    public static void injectImageLoaderWrapper(MediaView receiver, ImageLoader2 imageLoaderWrapper) {
        receiver.imageLoaderWrapper = imageLoaderWrapper;
    }
}

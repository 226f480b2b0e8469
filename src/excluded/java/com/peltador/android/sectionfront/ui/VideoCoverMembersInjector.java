/*
 * Fills VideoCover's image loader and text size preferences fields from two Providers.
 * injectMembers asks each Provider for a value and hands it to a static setter that assigns the
 * field directly, so those fields must be visible in this package. create builds the same injector
 * as the constructor, and each static setter can be called alone to fill one field.
 */
package com.peltador.android.sectionfront.ui;

import com.peltador.text.size.TextSizePreferences;

import unnamed.ImageLoader2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoCoverMembersInjector implements MembersInjector<VideoCover> {
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<TextSizePreferences> textSizePreferencesManagerProvider;

  public VideoCoverMembersInjector(Provider<ImageLoader2> imageLoaderProvider,
      Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.textSizePreferencesManagerProvider = textSizePreferencesManagerProvider;
  }

  @Override
  public void injectMembers(VideoCover instance) {
    // The image loader is set before the text size preferences. get() runs on every injection, so
    // whether instances are shared depends on the Provider.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTextSizePreferencesManager(instance, textSizePreferencesManagerProvider.get());
  }

  public static MembersInjector<VideoCover> create(Provider<ImageLoader2> imageLoaderProvider,
      Provider<TextSizePreferences> textSizePreferencesManagerProvider) {
    return new VideoCoverMembersInjector(imageLoaderProvider, textSizePreferencesManagerProvider);
  }


  /**
   * Plain assignment with no null check, so a null value is stored as is.
   */
  public static void injectImageLoader(VideoCover videoCover, ImageLoader2 imageLoader) {
    videoCover.imageLoader = imageLoader;
  }

  public static void injectTextSizePreferencesManager(VideoCover videoCover, TextSizePreferences textSizePreferencesManager) {
    videoCover.textSizePreferencesManager = textSizePreferencesManager;
  }
}

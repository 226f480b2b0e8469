package com.peltador.android.sectionfront.ui;

import com.peltador.text.size.TextSizePreferences;

import unnamed.ImageLoader2;
import dagger.MembersInjector;

public final class VideoCoverMembersInjector implements MembersInjector<VideoCover> {

  /**
   * Sets the package-private fields directly, so they must stay non-private. Each field has its
   * own setter.
   */
  public static void injectImageLoader(VideoCover videoCover, ImageLoader2 imageLoader) {
    videoCover.imageLoader = imageLoader;
  }

  public static void injectTextSizePreferencesManager(VideoCover videoCover, TextSizePreferences textSizePreferencesManager) {
    videoCover.textSizePreferencesManager = textSizePreferencesManager;
  }
}

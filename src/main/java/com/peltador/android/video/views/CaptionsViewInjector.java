package com.peltador.android.video.views;

import com.peltador.android.media.util.CaptionPrefManager;
import com.peltador.android.utils.AppPreferences;

/**
 * Sets the members of {@link CaptionsView}, as Hilt generates it: each method only assigns the
 * field.
 */
public final class CaptionsViewInjector {
  private CaptionsViewInjector() {}

  public static void injectAppPreferences(CaptionsView instance, AppPreferences appPreferences) {
    instance.setAppPreferences(appPreferences);
  }

  public static void injectCaptionPrefManager(CaptionsView instance, CaptionPrefManager captionPrefManager) {
    instance.setCaptionPrefManager(captionPrefManager);
  }
}

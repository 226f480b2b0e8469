/*
 * Names FeedbackScreenshotViewModel's class as a string key, beside a static field of that type.
 */
package com.peltador.android.feedback.screenshot;

public final class FeedbackScreenshotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedbackScreenshotViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.feedback.screenshot.FeedbackScreenshotViewModel";
}

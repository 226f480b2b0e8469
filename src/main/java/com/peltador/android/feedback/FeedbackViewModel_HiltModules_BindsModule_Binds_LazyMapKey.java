/*
 * Holds FeedbackViewModel's full class name as the string key of its view-model map binding.
 */
package com.peltador.android.feedback;

public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeedbackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.feedback.FeedbackViewModel";
}

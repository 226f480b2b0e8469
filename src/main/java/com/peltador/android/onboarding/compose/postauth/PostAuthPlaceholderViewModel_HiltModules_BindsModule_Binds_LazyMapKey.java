/*
 * Keys PostAuthPlaceholderViewModel's binding in Hilt's view-model map by its fully qualified
 * class name as a string.
 */
package com.peltador.android.onboarding.compose.postauth;

public final class PostAuthPlaceholderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PostAuthPlaceholderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.postauth.PostAuthPlaceholderViewModel";
}

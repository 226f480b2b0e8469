/*
 * Keys SubauthLoginPlaceholderViewModel's binding in Hilt's view-model map by its fully qualified
 * class name as a string.
 */
package com.peltador.android.onboarding.compose.subauth;

public final class SubauthLoginPlaceholderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SubauthLoginPlaceholderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.subauth.SubauthLoginPlaceholderViewModel";
}

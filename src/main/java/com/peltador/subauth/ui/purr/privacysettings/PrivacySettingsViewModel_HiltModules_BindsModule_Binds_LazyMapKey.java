/*
 * Holds PrivacySettingsViewModel's qualified class name as the string key of its binding.
 */
package com.peltador.subauth.ui.purr.privacysettings;

public final class PrivacySettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrivacySettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel";
}

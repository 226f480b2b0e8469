/*
 * Holds UtilityYouTabViewModel's full class name as the string key of its view-model map binding.
 */
package com.peltador.android.features.you.youtab.utility;

public final class UtilityYouTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UtilityYouTabViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel";
}

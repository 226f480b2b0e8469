/*
 * Holds SavedSeeAllViewModel's full class name as the string key of its view-model map binding.
 */
package com.peltador.android.features.you.youtab.utility.saved;

public final class SavedSeeAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavedSeeAllViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.utility.saved.SavedSeeAllViewModel";
}

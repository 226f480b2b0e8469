/*
 * Holds HistoryViewModel's full class name as the string key of its view-model map binding.
 */
package com.peltador.android.features.you.youtab.history;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.history.HistoryViewModel";
}

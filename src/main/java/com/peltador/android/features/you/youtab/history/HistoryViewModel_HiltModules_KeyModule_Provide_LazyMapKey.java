/*
 * Holds HistoryViewModel's full class name as the string key of its entry in the key set.
 */
package com.peltador.android.features.you.youtab.history;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.history.HistoryViewModel";
}

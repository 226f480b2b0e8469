/*
 * Holds ArticlesYouSharedViewModel's full class name as the string key of its view-model map
 * binding, matching its class.
 */
package com.peltador.android.features.you.youtab.utility.shared;

public final class ArticlesYouSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArticlesYouSharedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel";
}

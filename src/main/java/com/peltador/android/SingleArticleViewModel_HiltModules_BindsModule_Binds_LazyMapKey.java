/*
 * Gives SingleArticleViewModel's fully qualified class name as a string key, beside a static field
 * of its type.
 */
package com.peltador.android;

public final class SingleArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SingleArticleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.SingleArticleViewModel";
}

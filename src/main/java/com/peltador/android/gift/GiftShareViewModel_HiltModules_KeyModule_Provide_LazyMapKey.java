/*
 * For the key module, GiftShareViewModel's full class name as a string, plus a field of its type.
 */
package com.peltador.android.gift;

public final class GiftShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GiftShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.gift.GiftShareViewModel";
}

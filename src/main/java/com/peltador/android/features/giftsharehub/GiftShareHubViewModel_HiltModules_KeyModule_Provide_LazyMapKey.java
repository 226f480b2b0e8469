/*
 * Holds GiftShareHubViewModel's fully qualified class name as a static string.
 */
package com.peltador.android.features.giftsharehub;

public final class GiftShareHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.peltador.android.features.giftsharehub.GiftShareHubViewModel";
}

/*
 * Gives SlideshowAdsViewModel's fully qualified class name as a string key, beside a static field
 * of its type.
 */
package com.peltador.android.ads;

public final class SlideshowAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SlideshowAdsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.ads.SlideshowAdsViewModel";
}

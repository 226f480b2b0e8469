/*
 * Names RecommendedNewsletterViewModel as a class-name string, the key of its entry in the key
 * set.
 */
package com.peltador.android.recommendedNewsletter;

public final class RecommendedNewsletterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecommendedNewsletterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.recommendedNewsletter.RecommendedNewsletterViewModel";
}

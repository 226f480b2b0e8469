/*
 * Holds the promo view model's fully qualified class name as a string key, with a typed static
 * field tied to that class.
 */
package com.peltador.android.comments.conversations.viewmodel;

public final class ConversationsPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConversationsPromoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.comments.conversations.viewmodel.ConversationsPromoViewModel";
}

/*
 * Holds the feed view model's fully qualified class name as a string key, with a typed static
 * field tied to that class.
 */
package com.peltador.android.comments.conversations.viewmodel;

public final class ConversationsFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConversationsFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.comments.conversations.viewmodel.ConversationsFeedViewModel";
}

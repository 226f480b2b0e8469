/*
 * Declares the single method the activity's component implements to fill its fields.
 */
package com.peltador.android.comments.conversations;

public interface ConversationsFeedActivity_GeneratedInjector {
  void injectConversationsFeedActivity(ConversationsFeedActivity conversationsFeedActivity);
}

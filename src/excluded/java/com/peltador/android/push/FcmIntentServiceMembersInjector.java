package com.peltador.android.push;

import dagger.MembersInjector;


/**
 * Writes the field directly, so messagingHelper must stay non-private.
 */
public final class FcmIntentServiceMembersInjector implements MembersInjector<FcmIntentService> {
  public static void injectMessagingHelper(FcmIntentService instance,
      MessagingHelper messagingHelper) {
    instance.messagingHelper = messagingHelper;
  }
}

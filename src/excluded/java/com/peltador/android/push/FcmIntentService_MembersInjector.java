package com.peltador.android.push;

import unnamed.xfd;

/**
 * Assigns the field directly, so it must be non-private and non-final.
 */
public abstract class FcmIntentService_MembersInjector implements xfd {
  public static void injectMessagingHelper(FcmIntentService instance,
      MessagingHelper messagingHelper) {
    instance.messagingHelper = messagingHelper;
  }
}

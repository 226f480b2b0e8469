/*
 * Dagger members-injection helper that assigns the given MessagingHelper to the messagingHelper
 * field of FcmIntentService.
 */
package com.peltador.android.push;

import dagger.MembersInjector;

public abstract class FcmIntentService_MembersInjector implements MembersInjector {
  public static void injectMessagingHelper(FcmIntentService instance,
      MessagingHelper messagingHelper) {
    instance.messagingHelper = messagingHelper;
  }
}

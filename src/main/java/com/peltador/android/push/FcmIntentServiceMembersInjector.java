/*
 * Dagger members injector that sets FcmIntentService.messagingHelper from a Provider.
 * injectMembers calls get on every injection, so the binding's scope decides whether services
 * share a helper instance.
 */
package com.peltador.android.push;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class FcmIntentServiceMembersInjector implements MembersInjector<FcmIntentService> {
  private final Provider<MessagingHelper> messagingHelperProvider;

  public FcmIntentServiceMembersInjector(Provider<MessagingHelper> messagingHelperProvider) {
    this.messagingHelperProvider = messagingHelperProvider;
  }

  @Override
  public void injectMembers(FcmIntentService instance) {
    injectMessagingHelper(instance, messagingHelperProvider.get());
  }

  public static MembersInjector<FcmIntentService> create(Provider<MessagingHelper> messagingHelperProvider) {
    return new FcmIntentServiceMembersInjector(messagingHelperProvider);
  }

  /**
   * Static so component code can set the field without an injector instance; it writes the field
   * directly, so messagingHelper cannot be private.
   */
  public static void injectMessagingHelper(FcmIntentService instance,
      MessagingHelper messagingHelper) {
    instance.messagingHelper = messagingHelper;
  }
}

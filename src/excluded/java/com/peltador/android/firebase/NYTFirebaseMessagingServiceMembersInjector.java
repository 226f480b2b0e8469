/*
 * Fills the five package-visible collaborator fields of NYTFirebaseMessagingService from Dagger
 * providers. The service reads these fields in onMessageReceived, registerPush and onDestroy, so
 * they must be set before those callbacks run. injectMembers pulls one value from each provider
 * and assigns it through the matching static inject method. The fetch order differs from the field
 * order in the service, but no step here depends on another, so the order does not change the
 * result. The static methods also let a single field be set directly.
 */
package com.peltador.android.firebase;

import com.peltador.android.jobs.JobRequest;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.push.PushNotificationHandler;
import com.peltador.android.push.PushProvider;
import com.peltador.android.push.PushSubscriptionManager;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class NYTFirebaseMessagingServiceMembersInjector implements MembersInjector<NYTFirebaseMessagingService> {
  private final Provider<PushMessageHandler> fcmBroadcastProcessorProvider;
  private final Provider<PushProvider> localyticsMessagingInitProvider;
  private final Provider<JobRequest> nytJobSchedulerProvider;
  private final Provider<PushNotificationHandler> localyticsMessagingHelperProvider;
  private final Provider<PushSubscriptionManager> pushClientManagerProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public NYTFirebaseMessagingServiceMembersInjector(Provider<PushMessageHandler> fcmBroadcastProcessorProvider,
      Provider<PushProvider> localyticsMessagingInitProvider,
      Provider<JobRequest> nytJobSchedulerProvider,
      Provider<PushNotificationHandler> localyticsMessagingHelperProvider,
      Provider<PushSubscriptionManager> pushClientManagerProvider) {
    this.fcmBroadcastProcessorProvider = fcmBroadcastProcessorProvider;
    this.localyticsMessagingInitProvider = localyticsMessagingInitProvider;
    this.nytJobSchedulerProvider = nytJobSchedulerProvider;
    this.localyticsMessagingHelperProvider = localyticsMessagingHelperProvider;
    this.pushClientManagerProvider = pushClientManagerProvider;
  }

  @Override
  public void injectMembers(NYTFirebaseMessagingService instance) {
    // Each get runs once per injectMembers call; whether it returns a new object depends on that
    // provider's scope.
    injectFcmBroadcastProcessor(instance, fcmBroadcastProcessorProvider.get());
    injectLocalyticsMessagingInit(instance, localyticsMessagingInitProvider.get());
    injectNytJobScheduler(instance, nytJobSchedulerProvider.get());
    injectLocalyticsMessagingHelper(instance, localyticsMessagingHelperProvider.get());
    injectPushClientManager(instance, pushClientManagerProvider.get());
  }

  /**
   * Static factory with the constructor's argument order; returns a new injector on every call.
   */
  public static MembersInjector<NYTFirebaseMessagingService> create(Provider<PushMessageHandler> fcmBroadcastProcessorProvider,
      Provider<PushProvider> localyticsMessagingInitProvider,
      Provider<JobRequest> nytJobSchedulerProvider,
      Provider<PushNotificationHandler> localyticsMessagingHelperProvider,
      Provider<PushSubscriptionManager> pushClientManagerProvider) {
    return new NYTFirebaseMessagingServiceMembersInjector(fcmBroadcastProcessorProvider, localyticsMessagingInitProvider, nytJobSchedulerProvider, localyticsMessagingHelperProvider, pushClientManagerProvider);
  }

    /**
     * Writes straight into the field, so a null argument leaves fcmBroadcastProcessor null and
     * onMessageReceived would then throw NullPointerException.
     */
    public static void injectFcmBroadcastProcessor(NYTFirebaseMessagingService instance, PushMessageHandler fcmBroadcastProcessor) {
        instance.fcmBroadcastProcessor = fcmBroadcastProcessor;
    }

    public static void injectLocalyticsMessagingInit(NYTFirebaseMessagingService instance, PushProvider localyticsMessagingInit) {
        instance.localyticsMessagingInit = localyticsMessagingInit;
    }

    public static void injectNytJobScheduler(NYTFirebaseMessagingService instance, JobRequest nytJobScheduler) {
        instance.nytJobScheduler = nytJobScheduler;
    }

    /**
     * localyticsMessagingHelper is the one field onDestroy null-checks before use.
     */
    public static void injectLocalyticsMessagingHelper(NYTFirebaseMessagingService instance, PushNotificationHandler localyticsMessagingHelper) {
        instance.localyticsMessagingHelper = localyticsMessagingHelper;
    }

    public static void injectPushClientManager(NYTFirebaseMessagingService instance, PushSubscriptionManager pushClientManager) {
        instance.pushClientManager = pushClientManager;
    }
}

package com.peltador.android.firebase;

import com.peltador.android.jobs.JobRequest;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.push.PushNotificationHandler;
import com.peltador.android.push.PushProvider;
import com.peltador.android.push.PushSubscriptionManager;
import dagger.MembersInjector;


/**
 * Each method writes a package-private field of the service directly. Renaming those fields or
 * making them private breaks these assignments. Of these fields, onDestroy null-checks only
 * localyticsMessagingHelper.
 */
public final class NYTFirebaseMessagingServiceMembersInjector implements MembersInjector<NYTFirebaseMessagingService> {
    public static void injectFcmBroadcastProcessor(NYTFirebaseMessagingService instance, PushMessageHandler fcmBroadcastProcessor) {
        instance.fcmBroadcastProcessor = fcmBroadcastProcessor;
    }

    public static void injectLocalyticsMessagingInit(NYTFirebaseMessagingService instance, PushProvider localyticsMessagingInit) {
        instance.localyticsMessagingInit = localyticsMessagingInit;
    }

    public static void injectNytJobScheduler(NYTFirebaseMessagingService instance, JobRequest nytJobScheduler) {
        instance.nytJobScheduler = nytJobScheduler;
    }

    public static void injectLocalyticsMessagingHelper(NYTFirebaseMessagingService instance, PushNotificationHandler localyticsMessagingHelper) {
        instance.localyticsMessagingHelper = localyticsMessagingHelper;
    }

    public static void injectPushClientManager(NYTFirebaseMessagingService instance, PushSubscriptionManager pushClientManager) {
        instance.pushClientManager = pushClientManager;
    }
}

/*
 * Stand-in for the Localytics SDK (com.localytics.androidx:library, not served by any registry
 * here): the listener that may change a push notification before the SDK shows it.
 */
package com.localytics.androidx;

import androidx.core.app.NotificationCompat;

public interface MessagingListenerV2 {

    NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder,
            PushCampaign campaign);
}

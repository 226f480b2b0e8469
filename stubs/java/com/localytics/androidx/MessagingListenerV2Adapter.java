/*
 * Stand-in for the Localytics SDK (com.localytics.androidx:library, not served by any registry
 * here): the messaging listener base class, which shows each push as the SDK built it.
 */
package com.localytics.androidx;

import androidx.core.app.NotificationCompat;

public class MessagingListenerV2Adapter implements MessagingListenerV2 {

    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder,
            PushCampaign campaign) {
        return builder;
    }
}

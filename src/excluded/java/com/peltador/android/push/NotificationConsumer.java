/*
 * Kotlin Function1 callback that posts a finished Notification under the id captured at
 * construction, through PushNotificationHandler.postNotification; the handler creates one per
 * image notification so the asynchronous build is posted under the same id as its tap intent.
 */
package com.peltador.android.push;

import android.app.Notification;
import kotlin.jvm.functions.Function1;


public final class NotificationConsumer implements Function1 {
    public final PushNotificationHandler handler;
    public final int notificationId;

    public NotificationConsumer(PushNotificationHandler handler, int notificationId) {
        this.handler = handler;
        this.notificationId = notificationId;
    }

    @Override
    public Object invoke(Object notification) {
        return handler.postNotification(notificationId, (Notification) notification);
    }
}

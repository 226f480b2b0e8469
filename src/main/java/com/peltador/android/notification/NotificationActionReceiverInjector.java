package com.peltador.android.notification;

/**
 * The app component's injector of {@link NotificationActionReceiver}: the component implements
 * {@link #injectNotificationActionReceiver} and sets the receiver's saved manager, asset retriever and sharing manager.
 */
public interface NotificationActionReceiverInjector {
    void injectNotificationActionReceiver(NotificationActionReceiver notificationActionReceiver);
}

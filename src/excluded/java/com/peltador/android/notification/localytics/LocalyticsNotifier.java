/*
 * Contract for producing Android Notifications: a default one that takes no input, or one built
 * asynchronously from RichNotificationData and a NotificationToolbox that reports through separate
 * result and error callbacks; implementations also register actions by id and schedule a
 * PendingIntent under an id.
 */
package com.peltador.android.notification.localytics;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.core.app.k;

import kotlin.n;

import unnamed.yc1;

public interface LocalyticsNotifier {

	Notification buildDefaultNotification();

	void scheduleIntent(String nid, PendingIntent deepLinkIntent);

	k.e applyLocalyticsActions(k.e notificationBuilder, RichNotificationData richData, NotificationToolbox toolbox);

	void addAction(String actionId, k.c notificationAction);

	void buildNotificationAsync(final RichNotificationData richData,
	                            final NotificationToolbox toolbox,
	                            final yc1<? super Notification, n> resultCallback,
	                            final yc1<? super Throwable, n> errorCallback);
}

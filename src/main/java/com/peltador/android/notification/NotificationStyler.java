/*
 * Sets the timestamp, title and text on a NotificationCompat.Builder; each method changes the
 * builder it is given and returns nothing.
 */
package com.peltador.android.notification;

import androidx.core.app.NotificationCompat;

public interface NotificationStyler {
	void applyWhenAndText(NotificationCompat.Builder notificationBuilder, long when, String text);

	void applyTitle(NotificationCompat.Builder notificationBuilder, String title);

	void applyTitleAndText(NotificationCompat.Builder notificationBuilder, String title, String text);
}

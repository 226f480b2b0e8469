package com.peltador.android.notification;

import androidx.core.app.k;

public interface NotificationStyler {
	/**
	 * Returns void, so callers keep using their own builder reference.
	 */
	void applyWhenAndText(k.e notificationBuilder, long when, String text);

	void applyTitle(k.e notificationBuilder, String title);

	void applyTitleAndText(k.e notificationBuilder, String title, String text);
}

/*
 * View contract through which a presenter shows or hides the notification.
 */
package com.peltador.android.media.audio.views;

import com.peltador.android.view.mvp.MvpView;

public interface AudioNotificationView extends MvpView {
    void hideNotification();

    void showNotification();
}

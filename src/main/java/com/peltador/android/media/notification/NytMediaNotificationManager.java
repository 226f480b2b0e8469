package com.peltador.android.media.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.ServiceCompat;

/**
 * Keeps the media service's notification in step with its session: while the session plays, the
 * notification holds the service in the foreground; paused, it stays and can be swiped away; with
 * nothing to show, it goes.
 */
public class NytMediaNotificationManager {
    public static final int NOTIFICATION_ID = 412;

    /** The notification buttons; each is broadcast to the app under its name. */
    public enum NotificationAction {
        PAUSE,
        PLAY,
        REWIND,
        FASTFORWARD,
        EXIT
    }

    private final Service service;
    private final MediaNotificationBuilder builder;
    private boolean foreground;

    public NytMediaNotificationManager(Service service, MediaNotificationBuilder builder) {
        this.service = service;
        this.builder = builder;
    }

    public void update(MediaMetadataCompat metadata, PlaybackStateCompat state, MediaSessionCompat.Token token) {
        final boolean playing = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
        builder.createNotification(metadata, state, token, notification -> post((Notification) notification, playing));
    }

    private void post(Notification notification, boolean playing) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification == null) {
            cancel();
            return;
        }
        if (playing) {
            service.startForeground(NOTIFICATION_ID, notification);
            foreground = true;
        } else {
            if (foreground) {
                ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH);
                foreground = false;
            }
            if (manager != null) {
                manager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    /** Takes the notification down and lets the service leave the foreground. */
    public void cancel() {
        builder.clearImageTarget();
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
        foreground = false;
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}

/*
 * On any broadcast, posts a notification with fixed title and text. Tapping it opens
 * SettingsActivity with the launched-by-notification extra set to true and dismisses the
 * notification.
 */
package com.peltador.android.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.peltador.android.R;
import com.peltador.android.features.settings.SettingsActivity;

public class ToggleEditionReceiver extends BroadcastReceiver {

    public void onReceive(Context context, Intent intent) {
        Intent startMain = new Intent(context, SettingsActivity.class);
        startMain.putExtra("EXTRA_LAUNCHED_BY_NOTIFICATION", true);

        // The request code is the hash of the current time in milliseconds, so successive
        // broadcasts usually get different PendingIntents; FLAG_CANCEL_CURRENT cancels any
        // matching existing one first.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                Long.valueOf(System.currentTimeMillis()).hashCode(),
                startMain,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // BigTextStyle repeats the text so it can expand past one line.
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(context.getString(R.string.toggle_edition_notification_title))
                .setContentText(context.getString(R.string.toggle_edition_notification_text))
                .setSmallIcon(R.drawable.ic_stat_info)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.toggle_edition_notification_text)))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means a new post replaces the earlier notification instead of adding another.
        notificationManager.notify(89321, notification);
    }

}

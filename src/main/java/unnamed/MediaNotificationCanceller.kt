package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.peltador.android.media.notification.NytMediaNotificationManager

/** Takes down the media service's playback notification (its id, [NytMediaNotificationManager.NOTIFICATION_ID]). */
class MediaNotificationCanceller(
    private val context: Context,
) : AudioNotificationManager {
    override fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(NytMediaNotificationManager.NOTIFICATION_ID)
    }
}

package unnamed

import com.peltador.android.api.config.model.AppConfig
import com.peltador.android.api.config.model.PushMessaging

/** The push channels the settings screen offers: the push-messaging section of the app config. */
class NotificationChannelsRepository(private val appConfig: AppConfig) {
    fun pushMessaging(): PushMessaging = appConfig.pushMessaging()
}

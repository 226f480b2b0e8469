package unnamed

import android.content.Context
import com.peltador.android.push.PushClientManager

/**
 * A push message the FCM service received, with what its handlers need: its data payload, the
 * push client, the application context and the app's job scheduler.
 */
class MessageReceivedFcmCommand(
    val pushClientManager: PushClientManager,
    private val messageData: Map<String, String>,
    val context: Context,
    private val jobScheduler: AppJobScheduler,
) : PushMessage {
    override fun getData(): Map<String, String> = messageData

    override fun getScheduler(): AppJobScheduler = jobScheduler
}

package unnamed

import android.app.Application
import com.peltador.android.push.PushClientManager

/**
 * One incoming push message's payload, with the services a consumer handles it with.
 */
data class PushMessageContext(
    val clientManager: PushClientManager,
    val smashPushPayload: Map<String, String>,
    val application: Application,
    val pushEventTracker: PushEventTracker,
)

package unnamed

import android.content.Context
import com.peltador.android.internal.pushmessaging.interactions.internal.click.PushClickDispatcher
import com.peltador.android.internal.pushmessaging.interactions.internal.et2.DeviceTokenAwaiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The push layer's click tracking: a tapped push's click is kept on the device (PushClickStore) and
 * sent as a push-clicked ET2 event (PushEventTracker) with the device's token, in order, by the
 * click dispatcher, which keeps it until it is sent. [configure] sets it up when the push layer
 * is built.
 */
object PushMessagingInteractions {

    @Volatile
    private var dispatcher: PushClickDispatcher? = null

    /**
     * Sets up click tracking on the app's preferences, with the device's token from
     * [deviceTokenProvider], and sends the clicks an earlier process left; a push layer built later
     * replaces the earlier one's.
     */
    fun configure(context: Context, deviceTokenProvider: suspend () -> String?) {
        synchronized(this) {
            val prefs = context.applicationContext.getSharedPreferences("nyt_push_messaging_interactions", Context.MODE_PRIVATE)
            dispatcher = PushClickDispatcher(
                PushEventTracker(),
                PushClickStore(prefs),
                DeviceTokenAwaiter(deviceTokenProvider),
                CoroutineScope(SupervisorJob() + Dispatchers.Default),
            ).also { it.kickIfQueued() }
        }
    }

    /** Records [click] and starts sending it; throws IllegalStateException before [configure]. */
    fun handleClick(click: PushClickMessage) {
        checkNotNull(dispatcher) { "push click tracking is not configured" }.enqueue(click)
    }
}

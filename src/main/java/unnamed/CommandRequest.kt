package unnamed

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent

/**
 * A push-analytics command for the app's [AsyncCommandHandler]. Sealed, so a when over it needs no
 * else branch; the only command so far reports that a push was delivered.
 */
sealed class CommandRequest {
    data class Delivery(val event: PushDeliveryEvent) : CommandRequest()
}

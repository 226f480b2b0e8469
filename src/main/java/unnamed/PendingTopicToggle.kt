/*
 * Records one subscribe or unsubscribe of a push topic with its trigger, optional detail, the
 * notification status at toggle time and a second, nullable status.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus
import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicTrigger

data class PendingTopicToggle(
    val id: String,
    val topic: PushTopic,
    val subscribed: Boolean,
    val trigger: PushTopicTrigger,
    val triggerDetail: String?,
    val osStateAtToggle: NotificationAuthStatus,
    val osState: NotificationAuthStatus?,
)

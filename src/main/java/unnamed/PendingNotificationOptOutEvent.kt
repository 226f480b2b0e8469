/*
 * Value holder for a pending notification opt-out event. Its hand-written equals, hashCode and
 * toString behave like a data class's would over its five properties.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus
import com.peltador.android.internal.pushmessaging.interactions.internal.optout.OptOutPrompt
import com.peltador.android.internal.pushmessaging.interactions.internal.optout.OptOutTriggerKind

internal class PendingNotificationOptOutEvent(
    val id: String,
    val trigger: OptOutTriggerKind,
    val previousStatus: NotificationAuthStatus,
    val currentStatus: NotificationAuthStatus,
    val prompt: OptOutPrompt?,
) {
    /**
     * Equal only when all five properties match, with the prompt compared too, so a null prompt
     * equals only another null prompt.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingNotificationOptOutEvent) return false

        if (id != other.id) return false
        if (trigger != other.trigger) return false
        if (previousStatus != other.previousStatus) return false
        if (currentStatus != other.currentStatus) return false
        if (prompt != other.prompt) return false

        return true
    }

    /**
     * Mixes the fields in the same order as equals using the multiplier 31; a null prompt adds 0,
     * so equal events always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + previousStatus.hashCode()
        result = 31 * result + currentStatus.hashCode()
        result = 31 * result + (prompt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PendingNotificationOptOutEvent(id=$id, trigger=$trigger, previousStatus=$previousStatus, currentStatus=$currentStatus, prompt=$prompt)"
    }
}

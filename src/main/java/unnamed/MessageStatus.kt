package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/** A message with the status the queue recorded for it (e.g. shown, dismissed). */
data class MessageStatus(
    val message: Message,
    val status: String,
)

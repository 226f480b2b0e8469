package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/** Records when a message enters and leaves the screen. */
interface MessageAnalytics {
    fun onMessageShown(message: Message)

    fun onMessageHidden(message: Message)
}

package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/** Told of the taps on a shown message, by the activity that hosts it. */
interface MessageListener {
    fun onActionClicked(message: Message)

    fun onCloseClicked(message: Message)

    /** The tooltip's action on the badge named [assetName] was tapped. */
    fun onTooltipActionClicked(message: Message, assetName: String)
}

package unnamed

import com.peltador.android.features.actionsheet.presentation.KebabAction

/** How a kebab menu's action is named in the events it sends. */
object KebabActionMapper {
    /** The action taken, as the element's label. */
    @JvmStatic
    fun actionValue(action: KebabAction): String = when (action) {
        KebabAction.AddToQueue -> "add to queue"
        KebabAction.RemoveFromQueue -> "remove from queue"
        KebabAction.Save -> "save"
        KebabAction.Unsave -> "unsave"
        KebabAction.GoToDetails -> "go to details"
        KebabAction.Share -> "share"
    }

    /** The kind of action, as the element's name: the two ways of a toggle share one. */
    @JvmStatic
    fun actionType(action: KebabAction): String = when (action) {
        KebabAction.AddToQueue, KebabAction.RemoveFromQueue -> "queue"
        KebabAction.Save, KebabAction.Unsave -> "save"
        KebabAction.GoToDetails -> "details"
        KebabAction.Share -> "share"
    }
}

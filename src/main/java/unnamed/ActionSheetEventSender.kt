package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Sends the action sheet's events on the current page: the sheet being shown (an impression) and
 * each row tapped (an interaction). Each names the tapped element, the article's url and uri, and
 * the context the sheet was opened from.
 */
class ActionSheetEventSender(private val et2Scope: ET2Scope) {

    fun sendSheetShown(url: String, uri: String?, context: ActionSheetContext) =
        send(Et2Event.Impression(), "sheet", url, uri, context)

    fun sendCommentsTapped(url: String, uri: String?, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "comments", url, uri, context)

    fun sendGiftTapped(url: String, uri: String?, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "gift", url, uri, context)

    fun sendLinkTapped(url: String, uri: String?, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "link", url, uri, context)

    fun sendAddedToQueue(uri: String?, url: String, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "add-to-queue", url, uri, context)

    fun sendRemovedFromQueue(uri: String?, url: String, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "remove-from-queue", url, uri, context)

    fun sendSaved(uri: String?, url: String, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "save", url, uri, context)

    fun sendUnsaved(uri: String?, url: String, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "unsave", url, uri, context)

    /** The share row's text goes out as the element's label. */
    fun sendShared(url: String, text: String?, context: ActionSheetContext) =
        send(Et2Event.Interaction(), "share", url, null, context, label = text)

    private fun send(
        event: Et2Event,
        element: String,
        url: String,
        uri: String?,
        context: ActionSheetContext,
        label: String? = null,
    ) {
        et2Scope.sendEvent(
            event,
            DockEventBuilder(
                eventName = element,
                assetId = uri,
                moduleName = MODULE_NAME,
                actionDetails = ActionDetails(label = label, uri = uri, elementName = element, extra = mapOf("url" to url)),
                extra = mapOf("context" to context.name.lowercase()),
            ),
        )
    }

    private companion object {
        const val MODULE_NAME = "action-sheet"
    }
}

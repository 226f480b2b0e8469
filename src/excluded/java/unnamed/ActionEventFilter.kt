/*
 * Treats an interaction as tracked only when its action type is one of the four RUM action types
 * listed below.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

class ActionEventFilter : ActionFilter {
    override fun isTrackedAction(interactionContext: InternalInteractionContext) =
        interactionContext.actionType in TRACKED_ACTION_TYPES

    companion object {
        /**
         * Any action type not in this set makes isTrackedAction return false.
         */
        private val TRACKED_ACTION_TYPES = setOf(
            ActionEvent.ActionEventActionType.TAP,
            ActionEvent.ActionEventActionType.SWIPE,
            ActionEvent.ActionEventActionType.CLICK,
            ActionEvent.ActionEventActionType.BACK,
        )
    }
}

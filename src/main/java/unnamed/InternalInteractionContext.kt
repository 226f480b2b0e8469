/*
 * Records the view id, action type and creation time of an interaction in nanoseconds.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

internal data class InternalInteractionContext(
    val viewId: String,
    val actionType: ActionEvent.ActionEventActionType,
    val eventCreatedAtNanos: Long,
)

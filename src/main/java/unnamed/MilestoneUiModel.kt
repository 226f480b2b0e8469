/*
 * Display data for a milestone: text labels, an optional status and an untyped payload map.
 */
package unnamed

import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus

data class MilestoneUiModel(
    val label: String,
    val summary: String,
    val timestampLabel: String,
    val status: MilestoneStatus?,
    val payload: Map<*, *>
)

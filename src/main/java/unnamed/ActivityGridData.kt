package unnamed

import com.peltador.android.features.you.youtab.activitygrid.ActivityGridItem

/** What one load of the activity grid gives: its tiles, saved and history ones together. */
data class ActivityGridData(
    val items: List<ActivityGridItem>,
)

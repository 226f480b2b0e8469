package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.ribbon.et2.DestinationEventTracker
import dagger.hilt.EntryPoints

/**
 * The ribbon's panel analytics: a panel coming into view is reported to the ribbon's event tracker
 * (the home panel's dock impressions). Without the tracker (no ribbon entry point in the
 * activity's graph) nothing is reported.
 */
class PanelAnalyticsHandler(private val tracker: DestinationEventTracker?) {
    fun trackPanelView(panel: UserPanel?) {
        tracker?.onPanelSelected(panel)
    }
}

/** The [PanelAnalyticsHandler] of [context]'s activity, looked up once. */
@Composable
fun rememberPanelAnalyticsHandler(context: Context): PanelAnalyticsHandler = remember(context) {
    val tracker = try {
        EntryPoints.get(context.hostActivity(), RibbonEntryPoint::class.java).destinationEventTracker()
    } catch (e: Exception) {
        null
    }
    PanelAnalyticsHandler(tracker)
}

private tailrec fun Context.hostActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.hostActivity()
    else -> null
}

/*
 * Reports a subscription module's analytics through a page event queue bound to an activity.
 * attach registers the queue with the activity's lifecycle scope, the module type and the section.
 * The other overrides each dispatch one event tagged with the config id: logInfo sends a pay-flow
 * tap, logWarning a go-home tap, and detach a dismissible event.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.analytics.PageEventQueue
import com.peltador.android.growthui.common.models.DataConfigId
import unnamed.AnalyticsAdapter as PageEventReporter

class PageEventTracker(
    configId: DataConfigId,
    eq: AnalyticsTracker2,
) : ActivityTracker {
    /**
     * Converted to JSON once at construction, and every event reuses this string.
     */
    private val configId = configId.formatToJson()
    private val eventQueue = PageEventQueue(eq)
    private fun PageEventReporter.trackGotoPayflow(cta: String) {
        trackModuleEvent(
            configId,
            productName = "all access monthly 3p",
            type = "goto-payflow",
            text = cta,
            action = "tap",
        )
    }

    private fun PageEventReporter.trackDismissible() {
        trackComponentEvent(
            configId,
            type = "dismissible",
        )
    }

    private fun PageEventReporter.trackGotoHome(cta: String) {
        trackModuleEvent(
            configId,
            type = "goto-home",
            text = cta,
            action = "tap",
        )
    }

    override fun attach(activity: ComponentActivity) {
        eventQueue.register(activity, activity.lifecycleScope, type = "post free month module",
            section = "subscriptions")
    }

    override fun detach() {
        eventQueue.dispatch {
            trackDismissible()
        }
    }

    override fun logInfo(message: String) = eventQueue.dispatch {
        trackGotoPayflow(cta = message)
    }

    override fun logWarning(message: String) = eventQueue.dispatch {
        trackGotoHome(cta = message)
    }

    companion object
}

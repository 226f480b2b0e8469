package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.analytics.event.EventBuilder
import com.peltador.android.analytics.AnalyticsTracker2 as AppAnalyticsTracker

/**
 * The growth screens' analytics over the app's event sender ([AppAnalyticsTracker]): a page goes out
 * as a "page" event with its type and section, a dock click as an "impression" and a dock subscribe
 * as an "interaction" ([AnalyticsEvent3]'s subjects), each with the given fields that are set.
 * Registered pages answer an [UnscopedAnalyticsAdapter] over this tracker.
 */
class GrowthAnalyticsTracker(private val tracker: AppAnalyticsTracker) : AnalyticsTracker2 {

    override suspend fun registerPage(
        context: Context?,
        scope: LifecycleCoroutineScope?,
        type: String?,
        section: String?,
    ): AnalyticsAdapter {
        sendPage(type, section)
        return UnscopedAnalyticsAdapter(this)
    }

    override fun initAnalytics(context: Context, scope: LifecycleCoroutineScope, type: String, section: String) =
        sendPage(type, section)

    override fun trackDockClick(
        type: String,
        dockName: String?,
        navType: String?,
        componentContext: String?,
        interactionType: String?,
        incomingProperties: Map<String, String>?,
    ) = send(
        AnalyticsEvent3.DockClick(),
        "type" to type, "dockName" to dockName, "dockType" to navType,
        "componentContext" to componentContext, "abTest" to interactionType,
        extra = incomingProperties,
    )

    override fun trackDockSubscribe(
        type: String,
        dockName: String?,
        dockType: String?,
        navType: String?,
        interactionType: String?,
        campaignCode: String?,
        componentContext: String?,
        abTest: String?,
    ) = send(
        AnalyticsEvent3.DockSubscribe(),
        "type" to type, "dockName" to dockName, "dockType" to dockType, "navType" to navType,
        "interactionType" to interactionType, "campaignCode" to campaignCode,
        "componentContext" to componentContext, "abTest" to abTest,
    )

    private fun sendPage(type: String?, section: String?) =
        send(AnalyticsEvent3.PageView(), "type" to type, "section" to section)

    private fun send(event: AnalyticsEvent3, vararg fields: Pair<String, String?>, extra: Map<String, String>? = null) {
        val builder = EventBuilder.of(event.subject)
        fields.forEach { (key, value) -> value?.let { builder.addAttribute(key, it) } }
        extra?.forEach { (key, value) -> builder.addAttribute(key, value) }
        tracker.sendEvent(builder)
    }
}

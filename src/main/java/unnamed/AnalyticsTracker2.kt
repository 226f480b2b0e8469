package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * The growth screens' analytics: [initAnalytics] reports the screen's page (its type and section)
 * in the screen's lifecycle scope; [trackDockClick] sends an impression event and
 * [trackDockSubscribe] an interaction event. The trackers report taps through [trackInteraction]
 * and what was shown through [trackDisplay], which fill those two events' fields in order;
 * [attach], [track] and [trackPageView] are the landing pages' names for the page, a tap and a view.
 */
interface AnalyticsTracker2 {
    /** Registers the screen's page (its type and section) and answers an adapter scoped to it. */
    suspend fun registerPage(
        context: Context?,
        scope: LifecycleCoroutineScope?,
        type: String?,
        section: String?,
    ): AnalyticsAdapter

    fun initAnalytics(
        context: Context,
        scope: LifecycleCoroutineScope,
        type: String,
        section: String,
    )

    fun trackDockClick(
        type: String,
        dockName: String?,
        navType: String?,
        componentContext: String?,
        interactionType: String?,
        incomingProperties: Map<String, String>?,
    )

    fun trackDockSubscribe(
        type: String,
        dockName: String?,
        dockType: String?,
        navType: String?,
        interactionType: String?,
        campaignCode: String?,
        componentContext: String?,
        abTest: String?,
    )

    fun trackInteraction(
        action: String,
        label: String?,
        category: String? = null,
        subcategory: String?,
        subscript: String? = null,
        event: String?,
        conditionDetail: String?,
        data: String? = null,
    ) = trackDockSubscribe(action, label, category, subcategory, subscript, event, conditionDetail, data)

    fun trackDisplay(
        action: String,
        label: String?,
        category: String?,
        conditionDetail: String?,
        data: String?,
        subscript: Map<String, String>? = null,
    ) = trackDockClick(action, label, category, conditionDetail, data, subscript)

    fun attach(
        context: Context,
        scope: LifecycleCoroutineScope,
        type: String,
        section: String,
    ) = initAnalytics(context, scope, type, section)

    /** A tap: [eventCategory] is the element tapped, [eventAction] where it goes. */
    fun track(
        eventKey: String,
        label: String?,
        subCategory: String? = null,
        eventAction: String?,
        eventCategory: String?,
        analyticOrigin: String?,
        destination: String? = null,
    ) = trackInteraction(
        action = eventKey,
        label = label,
        category = eventCategory,
        subcategory = eventAction,
        subscript = subCategory,
        event = analyticOrigin,
        conditionDetail = destination,
    )

    fun trackPageView(
        eventKey: String,
        label: String?,
        eventAction: String?,
    ) = trackDisplay(eventKey, label, eventAction, null, null)
}

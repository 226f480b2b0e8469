/*
 * Dock taps from web and article screens go through two private helpers that accept any
 * LifecycleOwner. Each helper records the tap with the analytics client and builds EventParams via
 * dockMessageEvent, with source "dock" and a fixed message name. It then sends those params to
 * EventTracker under the owner's page context. The public methods only narrow the owner type and
 * pass their arguments on unchanged.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.peltador.android.WebActivity
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.event.messaging.DockMessageAttribute
import com.peltador.android.analytics.event.messaging.DockType
import com.peltador.android.articlefront.BaseArticleActivity
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.messaging.DockView

/**
 * Every tracked action is reported twice: to the analytics client, then to
 * EventTracker.
 */
class DockTracker(
    private val analytics: AnalyticsClient
) {
    companion object

    /**
     * On the subscribe path, the analytics tap carries the SUBSCRIBE attribute, and the event gets
     * the caller's cta and link plus action details.
     */
    private fun trackSubscribe(
        owner: LifecycleOwner,
        position: Int,
        locationLink: String,
        actionText: String?,
        cta: String
    ) {
        analytics.trackDockTapped(
            type = DockType.STANDARD,
            position = position,
            attribute = DockMessageAttribute.SUBSCRIBE
        )
        // actionText may be null and is passed on as the label unchanged.
        val actionDetails = ActionDetails(label = actionText)
        val event: EventParams = dockMessageEvent(
            source = "dock",
            messageName = "AND_SUBSCRIBE_CORE",
            cta = cta,
            locationLink = locationLink,
            actionDetails = actionDetails
        )
        // The page context is resolved from the owner at call time, and the subject comes from a
        // new DockSubscribe event.
        EventTracker.track(
            PageContextDelegate.pageContextFor(owner),
            Et2Event.DockSubscribe().subject,
            event.params()
        )
    }

    fun trackSubscribeFromWeb(
        activity: WebActivity,
        position: Int,
        locationLink: String,
        actionText: String?,
        cta: String
    ) {
        trackSubscribe(activity, position, locationLink, actionText, cta)
    }

    fun trackSubscribeFromArticle(
        activity: BaseArticleActivity,
        position: Int,
        locationLink: String,
        actionText: String?,
        cta: String
    ) {
        trackSubscribe(activity, position, locationLink, actionText, cta)
    }

    /**
     * On the plain click path, the tap has no attribute, the cta and link come from the view,
     * there are no action details, and the event goes under the Impression subject.
     */
    private fun trackDockClick(owner: LifecycleOwner, view: DockView, position: Int) {
        analytics.trackDockTapped(DockType.STANDARD, position)
        val event: EventParams = dockMessageEvent(
            source = "dock",
            messageName = "AND_SUBSCRIBE_CORE",
            cta = view.cta,
            locationLink = view.locationLink,
        )
        EventTracker.track(
            PageContextDelegate.pageContextFor(owner),
            Et2Event.Impression().subject,
            event.params()
        )
    }

    fun trackDockClickFromWeb(
        activity: WebActivity,
        view: DockView,
        position: Int
    ) {
        trackDockClick(activity, view, position)
    }

    fun trackDockClickFromArticle(
        activity: BaseArticleActivity,
        view: DockView,
        position: Int
    ) {
        trackDockClick(activity, view, position)
    }
}

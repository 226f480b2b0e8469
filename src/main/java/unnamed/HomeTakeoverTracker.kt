/*
 * Sends analytics for a home takeover screen, keyed by an id derived from its config. The
 * EventsSender calls forward to the listener methods. Impressions become display events,
 * learn-more clicks become goto-subscribe taps and closes become cancel taps. Every event is
 * labelled with the offer type, and only free-month offers carry a phase label.
 */
package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

class HomeTakeoverTracker(
    private val config: DataConfigId,
    private val analytics: AnalyticsTracker2
) : HomeTakeoverListener, EventsSender {

    // The sale takeover's events (its screen's EventsSender): the final days of a free month are its phase 2.
    override fun sendImpression(headline: String, isFreeMonthUser: Boolean, isFinalDays: Boolean) =
        trackHeadlineDismissed(headline, isFreeMonthUser, isFinalDays)

    /**
     * The learn-more CTA text is passed where trackGotoSubscribe expects a headline.
     */
    override fun sendLearnMoreClick(ctaText: String, isFreeMonthUser: Boolean, isFinalDays: Boolean) =
        trackGotoSubscribe(ctaText, isFreeMonthUser, isFinalDays)

    override fun sendCloseClick(isFreeMonthUser: Boolean, isFinalDays: Boolean) = trackCancel(isFreeMonthUser, isFinalDays)

    /**
     * This is computed once at construction and used as the action for every event.
     */
    private val configKey = ConfigIdFactory.idFor(config)

    override fun trackGotoSubscribe(headline: String, isFreeMonth: Boolean, isPhase2: Boolean) {
        analytics.trackInteraction(
            action = configKey,
            label = offerType(isFreeMonth),
            category = "button",
            subcategory = "goto-subscribe",
            subscript = headline,
            event = "tap",
            conditionDetail = "home takeover",
            data = phaseLabel(isFreeMonth, isPhase2)
        )
    }

    override fun trackCancel(isFreeMonth: Boolean, isPhase2: Boolean) {
        analytics.trackInteraction(
            action = configKey,
            label = offerType(isFreeMonth),
            category = "cancel",
            subcategory = "goto-home",
            event = "tap",
            conditionDetail = "home takeover",
            data = phaseLabel(isFreeMonth, isPhase2)
        )
    }

    override fun trackHeadlineDismissed(headline: String, isFreeMonth: Boolean, isPhase2: Boolean) {
        // The display event gets the headline inside a map, while goto-subscribe passes its
        // headline as plain text.
        val subscript = mapOf("headline" to headline)
        analytics.trackDisplay(
            action = configKey,
            label = offerType(isFreeMonth),
            category = "dismissible",
            conditionDetail = "home takeover",
            data = phaseLabel(isFreeMonth, isPhase2),
            subscript = subscript
        )
    }

    fun offerType(isFreeMonth: Boolean): String {
        return if (isFreeMonth) "free month" else "sale"
    }

    /**
     * Sales get null. For example, (false, true) gives null, (true, true) gives phase2 and (true,
     * false) gives phase1.
     */
    fun phaseLabel(isFreeMonth: Boolean, isPhase2: Boolean): String? {
        if(!isFreeMonth) return null
        return if(isPhase2) "phase2" else "phase1"
    }

    companion object
}

/*
 * Turns you-tab user actions into analytics events sent through one ET2Scope. Each method fills a
 * DockEventBuilder with event name, asset and module fields, adds InteractionDetails with a page
 * name, and calls scope.sendEvent with Et2Event.Impression for views or Et2Event.DockSubscribe for
 * taps, swipes, plays and shares. trackAssetImpression and trackArticleImpressionWithIndex pass
 * through trackEvent, trackArticleShare passes through trackShare, and the two newsletter methods
 * attach a NewsletterPayload through a trailing lambda. Most events use "you tab" as module and
 * page name; trackArticleImpression and trackShare use the section's region instead.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import com.peltador.android.features.you.youtab.utility.UtilitySection

/**
 * The scope is the only state held, so calls do not depend on each other or on their order.
 */
class YouTabTracker(
    private val scope: ET2Scope,
) : YouTabAnalytics {
    companion object {
        /**
         * Wraps a non-null index as a one-entry string map for the extra field, for example 4
         * becomes a map of "index" to "4"; a null index gives null, so no index is attached.
         */
        fun Int?.toIndexMap(): Map<String, String>? =
            this?.let { mapOf("index" to it.toString()) }
    }

    /**
     * Goes through trackEvent, so it is sent as an Impression on the you tab page with the optional
     * index.
     */
    override fun trackAssetImpression(assetId: String, section: UtilitySection, index: Int?) {
        trackEvent(
            eventName = "you-asset-impression",
            assetId = assetId,
            section = section,
            index = index,
        )
    }

    /**
     * Same path as trackAssetImpression with only the event name changed; unlike
     * trackArticleImpression, it reports under "you tab" and can carry an index.
     */
    fun trackArticleImpressionWithIndex(
        assetId: String,
        section: UtilitySection,
        index: Int?,
    ) {
        trackEvent(
            eventName = "you-article-impression",
            assetId = assetId,
            section = section,
            index = index,
        )
    }

    /**
     * Sends the same event name as trackArticleImpressionWithIndex but without an index, and takes
     * the module and page name from section.region instead of "you tab".
     */
    fun trackArticleImpression(assetId: String, section: UtilitySection) {
        scope.sendEvent(
            action = Et2Event.Impression(),
            builder =
                DockEventBuilder(
                    eventName = "you-article-impression",
                    assetId = assetId,
                    assetType = section.region,
                    moduleName = section.region,
                ),
            interactionDetails = InteractionDetails(pageName = section.region),
        )
    }

    /**
     * No assetId is set; the swipe direction's elementLabel goes into the action label and the
     * section's region into assetType.
     */
    fun trackCarouselSwipe(section: UtilitySection, direction: SwipeDirection) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-carousel-swipe",
                    assetType = section.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            label = direction.elementLabel,
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * The asset type is fixed to the newsletters section's region, and label and elementName are
     * constants.
     */
    fun trackManageNewsletters() {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-manage-newsletters",
                    assetType = UtilitySection.NEWSLETTERS.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            label = "taps-manage-newsletters",
                            elementName = "manage-newsletters",
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * Records a media play as a DockSubscribe action, with the asset id and the section's region
     * as asset type.
     */
    fun trackMediaPlay(assetId: String, section: UtilitySection) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-media-play",
                    assetId = assetId,
                    assetType = section.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            label = "plays-media",
                            elementName = "play-media",
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * The trailing lambda supplies a NewsletterPayload, so the newsletter product is sent along
     * with the DockEventBuilder fields.
     */
    fun trackNewsletterImpression(product: String, assetId: String) {
        scope.sendEvent(
            action = Et2Event.Impression(),
            builder =
                DockEventBuilder(
                    eventName = "you-newsletter-impression",
                    assetId = assetId,
                    assetType = UtilitySection.NEWSLETTERS.region,
                    moduleName = "you tab",
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        ) { NewsletterPayload(product) }
    }

    /**
     * Same asset fields and payload as trackNewsletterImpression, but sent as DockSubscribe with a
     * tap label and element name.
     */
    fun trackNewsletterTap(product: String, assetId: String) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-newsletter-tap",
                    assetId = assetId,
                    assetType = UtilitySection.NEWSLETTERS.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            label = "taps-newsletter",
                            elementName = "newsletter-tap",
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        ) { NewsletterPayload(product) }
    }

    /**
     * No eventName is passed, so DockEventBuilder's default for it applies, and the section's
     * region goes into assetId rather than into assetType as in the other methods.
     */
    fun trackSectionImpression(section: UtilitySection) {
        scope.sendEvent(
            action = Et2Event.Impression(),
            builder =
                DockEventBuilder(
                    assetId = section.region,
                    moduleName = "you tab",
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * Label and elementName come from the SeeAllElement, so one method covers every see-all
     * control; the section only sets assetType.
     */
    fun trackSeeAll(section: UtilitySection, element: SeeAllElement) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-see-all",
                    assetType = section.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            label = element.elementLabel,
                            elementName = element.elementName,
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * Generic share event: the caller chooses the event name and element text, while module and
     * page name both come from section.region rather than "you tab".
     */
    fun trackShare(
        section: UtilitySection,
        eventName: String,
        assetId: String,
        elementName: String,
        elementLabel: String,
    ) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = eventName,
                    assetId = assetId,
                    assetType = section.region,
                    moduleName = section.region,
                    actionDetails =
                        ActionDetails(
                            label = elementLabel,
                            elementName = elementName,
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = section.region),
        )
    }

    /**
     * Fixes the event name and element strings for article shares and leaves the rest to
     * trackShare.
     */
    fun trackArticleShare(assetId: String, section: UtilitySection) {
        trackShare(
            section = section,
            eventName = "you-article-share",
            assetId = assetId,
            elementName = "share",
            elementLabel = "shares-article",
        )
    }

    /**
     * The common path for impression events: Impression, the "you tab" module and page, and the
     * index in extra when it is not null.
     */
    fun trackEvent(
        eventName: String,
        assetId: String,
        section: UtilitySection,
        index: Int?,
    ) {
        scope.sendEvent(
            action = Et2Event.Impression(),
            builder =
                DockEventBuilder(
                    eventName = eventName,
                    assetId = assetId,
                    assetType = section.region,
                    moduleName = "you tab",
                    extra = index.toIndexMap(),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * Shares the event name you-carousel-swipe with trackCarouselSwipe and is told apart by the
     * your-queue region as assetType; the direction's elementLabel is put in elementName, and no
     * label is set.
     */
    fun trackQueueSwipe(direction: SwipeDirection) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-carousel-swipe",
                    assetType = UtilitySection.YOUR_QUEUE.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            elementName = direction.elementLabel,
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * A tap on the your-queue entry, with a fixed label and element name under the your-queue
     * region.
     */
    fun trackYourQueueTap() {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder =
                DockEventBuilder(
                    eventName = "you-your-queue",
                    assetType = UtilitySection.YOUR_QUEUE.region,
                    moduleName = "you tab",
                    actionDetails =
                        ActionDetails(
                            label = "taps-your-queue",
                            elementName = "your-queue",
                        ),
                ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * Nests the product one level down, giving params of the form newsletter mapped to a map of
     * product to its value.
     */
    class NewsletterPayload(product: String) : EventParams(
        "newsletter" to EventParams("product" to product),
    )
}

/*
 * Implements [UtilityYouTabEventTracker] by forwarding most calls to one [YouTabTracker] built
 * over the given scope, picking the tracker method and renaming arguments where the names differ.
 * Tab swipes and pull-to-refresh skip the tracker and send a DockSubscribe event straight through
 * the same scope, with both the module and the page named "you tab". The two impression methods
 * are extras outside the interface, so callers must hold this class, not the interface, to reach
 * them.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import com.peltador.android.features.you.youtab.utility.UtilitySection

/**
 * Sends the utility sections' events through the You tab's [YouTabTracker]: taps go out as the
 * "you-asset-tap"/"you-article-tap" events the detail navigation reports, swipes, see-all,
 * impressions and newsletter taps as the tracker's own events.
 */
class UtilityYouTabEventSender(private val scope: ET2Scope) : UtilityYouTabEventTracker {
    /**
     * Built once per sender; every forwarded call shares it and the scope.
     */
    private val tracker = YouTabTracker(scope)

    override fun trackAssetOpen(assetUri: String, section: UtilitySection, index: Int?) =
        tracker.trackEvent(eventName = "you-asset-tap", assetId = assetUri, section = section, index = index)

    override fun trackArticleOpen(articleUri: String, section: UtilitySection, index: Int?) =
        tracker.trackEvent(eventName = "you-article-tap", assetId = articleUri, section = section, index = index)

    /**
     * Example: YOUR_QUEUE with any direction goes to trackQueueSwipe; every other section goes to
     * trackCarouselSwipe together with the section.
     */
    override fun trackSectionSwipe(section: UtilitySection, direction: SwipeDirection) =
        if (section == UtilitySection.YOUR_QUEUE) tracker.trackQueueSwipe(direction)
        else tracker.trackCarouselSwipe(section, direction)

    override fun trackNewsletterManage() = tracker.trackManageNewsletters()

    override fun trackAssetClick(assetUri: String, section: UtilitySection) =
        tracker.trackMediaPlay(assetUri, section)

    /**
     * The tracker's product takes the product name and its assetId takes the product code;
     * trackNewsletterSubscribe maps its arguments the same way.
     */
    override fun trackNewsletterView(productCode: String, productName: String) =
        tracker.trackNewsletterImpression(product = productName, assetId = productCode)

    override fun trackNewsletterSubscribe(productCode: String, productName: String) =
        tracker.trackNewsletterTap(product = productName, assetId = productCode)

    override fun trackSectionView(section: UtilitySection) = tracker.trackSectionImpression(section)

    override fun trackSeeAllClick(section: UtilitySection, element: SeeAllElement) =
        tracker.trackSeeAll(section, element)

    /**
     * The swipe direction reaches the event only as its elementLabel in the action details.
     */
    override fun trackTabSwipe(direction: SwipeDirection) {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder = DockEventBuilder(
                eventName = "you-tab-swipe",
                moduleName = "you tab",
                actionDetails = ActionDetails(elementName = direction.elementLabel),
            ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /**
     * The refresh event has a fixed label and element name; nothing from the call varies it.
     */
    override fun trackRefresh() {
        scope.sendEvent(
            action = Et2Event.DockSubscribe(),
            builder = DockEventBuilder(
                eventName = "you-refresh",
                moduleName = "you tab",
                actionDetails = ActionDetails(label = "pulls-to-refresh", elementName = "refresh"),
            ),
            interactionDetails = InteractionDetails(pageName = "you tab"),
        )
    }

    /** An article's impression in a utility section, with its place in the section. */
    fun trackArticleImpression(assetUri: String, section: UtilitySection, index: Int?) =
        tracker.trackArticleImpressionWithIndex(assetUri, section, index)

    /** An asset's (audio, video) impression in a utility section, with its place in the section. */
    fun trackAssetImpression(assetUri: String, section: UtilitySection, index: Int?) =
        tracker.trackAssetImpression(assetUri, section, index)
}

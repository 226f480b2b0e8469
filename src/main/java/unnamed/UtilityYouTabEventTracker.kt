/*
 * Declares the callbacks the You tab's utility sections report through; [UtilityYouTabEventSender]
 * implements each one as a tracker event.
 */
package unnamed

import com.peltador.android.features.you.youtab.utility.SeeAllElement
import com.peltador.android.features.you.youtab.utility.SwipeDirection
import com.peltador.android.features.you.youtab.utility.UtilitySection

/** The analytics events of the You tab's utility sections: opens, swipes, see-all and newsletters. */
interface UtilityYouTabEventTracker {
    /**
     * index defaults to null when the caller has no place for the item in its section; the sender
     * passes it on unchanged.
     */
    fun trackAssetOpen(assetUri: String, section: UtilitySection, index: Int? = null)

    fun trackArticleOpen(articleUri: String, section: UtilitySection, index: Int? = null)

    fun trackSectionSwipe(section: UtilitySection, direction: SwipeDirection)

    fun trackNewsletterManage()

    /**
     * Kept apart from trackAssetOpen: the sender reports this one as a media play rather than a
     * tap.
     */
    fun trackAssetClick(assetUri: String, section: UtilitySection)

    fun trackNewsletterView(productCode: String, productName: String)

    fun trackNewsletterSubscribe(productCode: String, productName: String)

    fun trackSectionView(section: UtilitySection)

    fun trackSeeAllClick(section: UtilitySection, element: SeeAllElement)

    fun trackTabSwipe(direction: SwipeDirection)

    fun trackRefresh()
}

package unnamed

import com.peltador.android.ribbon.destinations.wirecutter.WirecutterData
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterNewsletterData

/**
 * Turns the Wirecutter queries' data into what the destination shows. The graph names it
 * SectionCarouselCache (built fresh for each fetcher); the fetcher names it WirecutterConverter.
 */
typealias WirecutterConverter = SectionCarouselCache

class SectionCarouselCache(private val assetConverter: AssetConverter) {
    /**
     * The promo module goes through the same mapper as other promo modules; the newsletter is the
     * recommendation's config (its title image as the logo, its caption as the description).
     */
    fun convertNewsletterData(data: WirecutterXpnQuery.Data2): WirecutterData {
        val promoHeader = data.promoModule?.let { PromoMapper.toPromotionalCollection(assetConverter, it.promoModule) }
        val newsletter = data.theRecommendation?.onNewsletterConfig?.let {
            WirecutterNewsletterData(
                newsletterLogo = it.titleImage?.toString(),
                newsletterCode = it.newsletterId,
                title = it.title?.toString() ?: "",
                description = it.caption?.toString() ?: "",
            )
        }
        return WirecutterData(promoHeader, newsletter)
    }

    /**
     * The ids of the newsletters the reader is subscribed to; empty when the response has none.
     */
    fun convertUserNewsletterSubscriptions(data: NewsletterSubscriptionsQuery.Data): List<String?> =
        data.subscriptions?.newsletters?.filter { it.isSubscribed }?.map { it.id } ?: emptyList()
}

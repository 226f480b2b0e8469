package unnamed

import com.peltador.android.features.discovery.discoverytab.data.CarouselBlock
import com.peltador.android.features.discovery.discoverytab.data.SectionLink

/**
 * One page of the browse tab as the design system lays it out: the carousels first, then the
 * recently viewed assets, then the list of section and page links.
 */
data class PageModel(
    val carousels: List<CarouselBlock>,
    val recentlyViewed: List<MediaItem>,
    val links: List<SectionLink>,
)

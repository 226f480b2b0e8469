package unnamed

import kotlinx.coroutines.flow.Flow

/** One kind of banner above the navigation: the banners it currently offers, as they change. */
interface BannerSource {
    val bannerFlow: Flow<List<BannerItem>>
}

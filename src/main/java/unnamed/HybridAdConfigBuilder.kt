package unnamed

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.LatestFeed

/**
 * Builds the ad targeting a hybrid article page gets: the base, article and Abra key values, and
 * the uuid the page's ads are served under.
 */
interface HybridAdConfigBuilder {

    fun getAbraKeyValues(): Map<String, Any>

    /** Targeting for [asset] (when known) with [articleUri] as the uuid, from the latest feed. */
    suspend fun buildAdConfig(asset: ArticleAsset?, articleUri: String): Map<String, String>

    fun buildAdParams(asset: ArticleAsset?, feed: LatestFeed?, uuid: String): Map<String, String>
}

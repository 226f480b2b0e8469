package unnamed

import com.peltador.android.abra.AbraManager
import com.peltador.android.ad.AbraAdTargeting
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.LatestFeed

/**
 * The hybrid page's ad targeting as the app graph builds it (over the push cache and the Abra
 * manager): the reader's Abra test assignments, as key values and as the "abra_dfp" targeting value
 * (the DFP tests, as AbraAdTargeting writes them).
 */
class AbraAssignments(
    private val pushCache: PushCache,
    abraManager: AbraManager,
) : HybridAdConfigBuilder {

    private val abraTargeting = AbraAdTargeting(abraManager)

    /** Each test's variant by test name; a repeated name keeps the later variant. */
    override fun getAbraKeyValues(): Map<String, Any> = abraTargeting.getTestVariantMap()

    override suspend fun buildAdConfig(asset: ArticleAsset?, articleUri: String): Map<String, String> =
        buildAdParams(asset, null, articleUri)

    override fun buildAdParams(asset: ArticleAsset?, feed: LatestFeed?, uuid: String): Map<String, String> =
        mapOf(ABRA_DFP_KEY to abraTargeting.getDfpTestsValue())

    private companion object {
        const val ABRA_DFP_KEY = "abra_dfp"
    }
}

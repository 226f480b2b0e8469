package unnamed

import com.peltador.android.growthui.landingpage.models.remoteconfig.GamesLandingPageData

/** The All Access landing page's remote configuration, as it stands when asked. */
fun interface AllAccessConfig {
    fun load(): AllAccessData
}

/** The games landing page's remote configuration, as it stands when asked. */
fun interface GamesConfig {
    fun load(): GamesLandingPageData
}

/**
 * The All Access landing page's configuration: its copy for the plain, free-trial and sale
 * offers, and the skus it sells ([packageData]).
 */
data class AllAccessData(
    val headline: String = "",
    val subHeadline: String = "",
    val freeTrialHeadline: String = "",
    val freeTrialSubHeadline: String = "",
    val saleHeadline: String = "",
    val saleSubHeadline: String = "",
    val packageData: AllAccessPackageData = AllAccessPackageData(),
)

/**
 * The skus of the All Access package: the default sku, the fallback offered beside it, and the
 * scheduled overrides that replace both while they run.
 */
data class AllAccessPackageData(
    val defaultSku: String = "",
    val fallbackSku: String = "",
    val skuOverrides: List<AllAccessSkuOverride> = emptyList(),
)

/** A scheduled sku change (a sale), from [startTimeInterval] to [endTimeInterval] in epoch seconds. */
data class AllAccessSkuOverride(
    override val startTimeInterval: Long,
    override val endTimeInterval: Long,
    val primarySku: String = "",
    val secondarySku: String = "",
) : TimeInterval

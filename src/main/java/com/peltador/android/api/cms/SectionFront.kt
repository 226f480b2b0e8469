package com.peltador.android.api.cms

/**
 * A section front: the section it shows and the assets in it, in order.
 */
class SectionFront @JvmOverloads constructor(
    val sectionMeta: SectionMeta,
    var assets: List<Asset> = emptyList(),
    /** The lede package at the top of the front, if the front has one. */
    val ledePackage: PackageAsset? = null,
    /** The section this front belongs to, for ad targeting. */
    val sectionName: String = sectionMeta.name,
    /** The subsection this front belongs to, for ad targeting. */
    val subsectionName: String? = null,
    /** Promotional media that the front shows instead of an asset's own, by asset id. */
    private val promotionalMediaOverrides: Map<Long, Asset> = emptyMap(),
    /** The front's own ad unit path, replacing the one built from its section, if it has one. */
    val taxonomyException: String? = null,
    /** The tracking params the front's query returned with it, as its personalized readers pass them on. */
    val trackingParams: Map<String, String> = emptyMap(),
) {
    val name: String get() = sectionMeta.name

    val title: String get() = sectionMeta.title

    /** The section's URI, if it has one. */
    val uri: String? get() = sectionMeta.uri

    /** The id the front is queried by: the section URI, or else the query parameter. */
    val queryId: String? get() = sectionMeta.uri ?: sectionMeta.queryData?.queryParam

    fun getPromotionalMediaOverride(assetId: Long): Asset? = promotionalMediaOverrides[assetId]
}

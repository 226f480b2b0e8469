package unnamed

/**
 * The PromoModule fragment (`fragment PromoModule on LegacyCollection { header longDescription
 * groupings { containers { __typename ... on LegacyCollectionContainer { relations { asset {
 * __typename ...PromoAsset } } } } } }`): a header, a description, and groups of containers whose
 * relations each link one promoted asset.
 */
data class PromoSection(
    val header: String,
    val longDescription: String,
    val groupings: List<PromoGroup?>,
) : Fragment2 {
    data class PromoGroup(
        val containers: List<PromoItem?>,
    )

    /** A container; its content is present when it is a LegacyCollectionContainer. */
    data class PromoItem(
        val __typename: String,
        val content: PromoContent?,
    )

    data class PromoContent(
        val entries: List<PromoEntry?>,
    )

    /** A relation: the asset it links. */
    data class PromoEntry(
        val link: PromoLink?,
    )

    data class PromoLink(
        val __typename: String,
        val assetRef: AssetRef?,
    )
}

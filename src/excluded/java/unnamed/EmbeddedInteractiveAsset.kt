package unnamed

/**
 * Both promotionalMedia and its imageAsset are nullable, so readers check each level.
 */
data class EmbeddedInteractiveAsset(
    val promotionalMedia: PromotionalMedia?,
) : PromotableInteractiveAsset.Fragment {
    data class PromotionalMedia(
        val __typename: String,
        val imageAsset: ImageAsset?,
    )
}

/*
 * Holds the data of an asset query: a single nullable work node that carries its __typename and
 * one slot per asset fragment. A resolver picks the slot that is non-null to learn what kind of
 * asset came back. The accessor methods repeat the properties under the fragment names callers
 * use, so both forms return the same values.
 */
package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of an asset query: its work node, which spreads one fragment per asset kind; only the
 * fragment of the node's own type is present, the others are null.
 */
data class AssetResponse(
    val work: Builder?,
) : Query.Data {
    /**
     * Same value as the work property, under the method name callers use.
     */
    fun work(): Builder? = work

    /**
     * Of the fragment slots, only the one matching __typename is non-null; audioAsset holds a
     * MediaItemData and assetRef the promo fragment.
     */
    data class Builder(
        val __typename: String,
        val articleAsset: ArticleAsset2?,
        val interactiveAsset: InteractiveAsset2?,
        val imageAsset: ImageAsset2?,
        val slideshowAsset: SlideshowAsset2?,
        val videoAsset: VideoAsset2?,
        val audioAsset: MediaItemData?,
        val embeddedInteractiveAsset: EmbeddedInteractiveAsset?,
        val legacyCollectionAsset: LegacyCollectionAsset2?,
        val feedPublicationAsset: FeedPublicationAsset?,
        val assetRef: AssetRef?,
        val liveBlogAsset: AthleticLiveBlogAsset?,
        val recipeAsset: RecipeAsset?,
    ) {
        fun articleFragment(): ArticleAsset2? = articleAsset
        fun interactiveFragment(): InteractiveAsset2? = interactiveAsset
        fun imageFragment(): ImageAsset2? = imageAsset
        fun slideshowFragment(): SlideshowAsset2? = slideshowAsset
        fun videoFragment(): VideoAsset2? = videoAsset
        fun audioFragment(): MediaItemData? = audioAsset
        fun embeddedInteractiveFragment(): EmbeddedInteractiveAsset? = embeddedInteractiveAsset
        fun legacyCollectionFragment(): LegacyCollectionAsset2? = legacyCollectionAsset
        fun feedPublicationFragment(): FeedPublicationAsset? = feedPublicationAsset
        fun assetRefFragment(): AssetRef? = assetRef
        fun liveBlogFragment(): AthleticLiveBlogAsset? = liveBlogAsset
        fun recipeFragment(): RecipeAsset? = recipeAsset
    }
}

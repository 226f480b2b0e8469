/*
 * Apollo fragment data for a watch tab: a list of cards, each with captions, optional
 * call-to-action text, link and target, and assets. An asset's creative work may carry a section,
 * an ad sensitivity, a video or an image. Each __typename field holds the GraphQL type name of its
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import type.Sensitivity

data class OnWatchTab(
    val __typename: String,
    val cards: List<Card>,
) : Fragment.Data {
    data class AdvertisingProperties(
        val sensitivity: Sensitivity,
    )

    data class Asset(
        val __typename: String,
        val onCreativeWork: OnCreativeWork,
    )

    data class CallToActionAsset(
        val __typename: String,
        val onPublished: OnPublished?,
    )

    data class Caption(
        val __typename: String,
        val onTextRunKV: TextRunKv,
    )

    /**
     * Text fields are nullable, while the caption and asset lists are not, though they may be
     * empty.
     */
    data class Card(
        val __typename: String,
        val key: String,
        val label: String?,
        val altText: String?,
        val bylines: String?,
        val caption: List<Caption>,
        val callToActionText: String?,
        val callToActionAsset: CallToActionAsset?,
        val callToActionUrl: String?,
        val assets: List<Asset>,
    )

    data class OnCreativeWork(
        val __typename: String,
        val section: Section?,
        val advertisingProperties: AdvertisingProperties?,
        val onVideo: Video?,
        val onImage: ImageRef?,
    )

    data class OnPublished(
        val url: String,
        val uri: String,
    )

    data class Section(
        val __typename: String,
        val name: String,
    )
}

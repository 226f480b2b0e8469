/*
 * Fetches the discovery carousels for a list of section configs and turns each returned section
 * into a CarouselBlock. fetchCarousels runs one GraphQL query for all configured section ids, then
 * maps each section through toCarouselBlock, which gathers asset fragments, converts them and
 * picks cropped images. After that, prefetchAssets downloads the assets of the configs flagged for
 * prefetching. One timestamp from the DiscoveryCache tags that download and is then used to drop
 * stale "Discovery" assets.
 */
package com.peltador.android.features.discovery.discoverytab.data

import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.PromoAsset
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.unfear.reader.model.ImageElement

import java.time.Instant

import type.PersonalizationAppType
import type.PersonalizationDeviceType

import unnamed.AssetConverter
import unnamed.AssetRetrieverInput
import unnamed.CacheOptions
import unnamed.DiscoverQuery
import unnamed.DiscoveryCache
import unnamed.FirstPageSection
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.Optional
import unnamed.PurchaseState
import unnamed.SecondPageSection
import unnamed.SectionCarouselConfig

/**
 * The Apollo client runs the query and purchaseState supplies the user and device variables.
 * assetConverter turns raw fragments into asset models, and assetRetriever both downloads and
 * prunes cached files.
 */
class SectionCarouselsDataFetcher(
    private val apolloClient: ApolloClient,
    private val assetConverter: AssetConverter,
    private val purchaseState: PurchaseState,
    private val assetRetriever: AssetRetriever,
    private val eventSink: DiscoveryCache,
) {

    companion object {}

    /**
     * Blocks come back in the order the server returns sections, not necessarily the order of
     * configs. The caller also waits for the asset prefetch and stale deletion before it gets the
     * result.
     */
    suspend fun fetchCarousels(
        configs: List<SectionCarouselConfig>,
    ): List<CarouselBlock> {
        val sections = executeQuery(configs)

        val blocks = sections.map { section ->
            toCarouselBlock(section)
        }

        // This must run after the blocks are built, because the prefetch finds each config's
        // assets by matching dataId against the blocks.
        prefetchAssets(blocks, configs)
        return blocks
    }

    /**
     * Prefetches assets for carousels marked with isPrefetchAssets=true.
     * Matches them with carousel data by dataId.
     */
    private suspend fun prefetchAssets(
        blocks: List<CarouselBlock>,
        configs: List<SectionCarouselConfig>,
    ) {
        // A config whose dataId matches no block adds nothing. If two configs share a dataId, that
        // block's assets are requested twice.
        val prefetchConfigs = configs.filter { it.prefetchAssets }

        // lastModified is read as epoch seconds, so a value of 90 becomes an Instant 90 seconds
        // after the epoch.
        val requests = prefetchConfigs
            .flatMap { config ->
                blocks
                    .firstOrNull { it.dataId == config.dataId }
                    ?.assets
                    .orEmpty()
            }
            .map { asset ->
                AssetRetrieverInput(
                    id = AssetRequest.AssetRequestBuilder(asset.uri),
                    lastModified = Instant.ofEpochSecond(asset.lastModified),
                )
            }

        // The same timestamp tags the fetched assets and is then passed to the retriever for the "Discovery" source
        val timestamp = eventSink.now()
        // This runs even when no config is flagged. In that case the request list is empty, and
        // deleteStaleAssets still runs with the new timestamp.
        assetRetriever.fetchAssets(
            requests,
            CacheOptions("Discovery", timestamp = timestamp)
        )
        // Runs only after fetchAssets returns, and reuses the same timestamp the fetched assets
        // were tagged with.
        assetRetriever.deleteStaleAssets("Discovery", timestamp)
    }

    /**
     * A section is read as either its first-page or its second-page variant. The first-page value
     * wins for title and subtitle.
     */
    private fun toCarouselBlock(section: DiscoverQuery.Section): CarouselBlock {
        val firstPageSection = section.asFirstPageSection
        val secondPageSection = section.asSecondPageSection

        // If the first-page title is null and the second-page title is "Top", the result is "Top".
        // If both are null, the result is an empty string.
        val title = firstPageSection?.title
            ?: secondPageSection?.title
            ?: ""

        val subtitle = firstPageSection?.subtitle
            ?: secondPageSection?.subtitle
            ?: ""

        // uriForLink uses a promo asset's promoUrl when one is present, otherwise the asset's
        // safeUri. A missing asset title becomes an empty string.
        return CarouselBlock(
            dataId = section.id,
            title = title,
            subtitle = subtitle,
            assets = collectAssets(firstPageSection, secondPageSection)
                .let(assetConverter::convertList)
                .map { asset ->
                    CarouselAsset(
                        uri = asset.safeUri,
                        uriForLink = (asset as? PromoAsset)
                            ?.promoUrl
                            ?: asset.safeUri,
                        url = asset.url,
                        title = asset.title ?: "",
                        sectionDisplayName = asset.sectionDisplayName,
                        byline = asset.byline,
                        squareImage = (asset.mediaImage
                            ?: ((asset.promotionalMedia as? VideoAsset)
                                ?.promotionalMedia as? ImageAsset))
                            ?.let { mediaImage ->
                                val image = mediaImage.image
                                // The source image is the asset's mediaImage, or failing that the
                                // image behind a video's promotional media. The image, its
                                // square320 crop and that crop's url must all be non-null, or
                                // squareImage is null. The caption falls back from the full
                                // caption to the credit, then to the media title.
                                val crop = image?.crops?.square320
                                val cropUrl = crop?.url
                                if (image != null && crop != null && cropUrl != null) {
                                    ImageElement(
                                        height = crop.height,
                                        width = crop.width,
                                        url = cropUrl,
                                        credit = image.credit,
                                        caption = image.caption?.full
                                            ?: image.credit
                                            ?: mediaImage.title
                                    )
                                } else {
                                    null
                                }
                            },
                        largeImage =
                                (asset.mediaImage
                                    ?: ((asset.promotionalMedia as? VideoAsset)
                                        ?.promotionalMedia as? ImageAsset))
                                    ?.let { mediaImage ->
                                        val image = mediaImage.image
                                        // This repeats the square-image logic but uses the
                                        // articleLarge crop, so an asset can have one image size
                                        // without the other.
                                        val crop = image?.crops?.articleLarge
                                        val cropUrl = crop?.url
                                        if (image != null && crop != null && cropUrl != null) {
                                            ImageElement(
                                                height = crop.height,
                                                width = crop.width,
                                                url = cropUrl,
                                                credit = image.credit,
                                                caption = image.caption?.full
                                                    ?: image.credit
                                                    ?: mediaImage.title
                                            )
                                        } else {
                                            null
                                        }
                                    },
                        lastModified = asset.lastModified,
                    )
                },
        )
    }

    /**
     * Every config's dataId is sent in a single query, together with the region, locale, app
     * version and device id from purchaseState.
     */
    private suspend fun executeQuery(
        configs: List<SectionCarouselConfig>,
    ): List<DiscoverQuery.Section> {
        val sectionIds = configs.map { it.dataId }

        // The !! throws a NullPointerException when data, discover or sections is null. Null
        // entries inside the list are dropped.
        return apolloClient.query(
            DiscoverQuery(
                headerImpressions = "discover",
                sectionIds = sectionIds,
                first = 6,
                personalizationAppType = Optional.present(PersonalizationAppType.NATIVE),
                personalizationDeviceType = Optional.present(PersonalizationDeviceType.MOBILE),
                stateCode = purchaseState.region(),
                userCountry = purchaseState.locale(),
                appVersion = purchaseState.appVersion(),
                userId = purchaseState.deviceId(),
            )
        ).awaitResponse().data?.discover?.sections!!
            .filterNotNull()
            .toMutableList()
    }

    /**
     * First-page items come before second-page items. A null section, group or item contributes
     * nothing, and so does a node that carries none of the known fragments.
     */
    private fun collectAssets(
        firstPageSection: FirstPageSection?,
        secondPageSection: SecondPageSection?,
    ): List<Fragment.Data> =
        buildList<Fragment.Data> {
            firstPageSection
                ?.groups
                ?.items
                .orEmpty()
                .mapNotNull { collected ->
                    collected?.node?.toFirstPageAsset()
                }
                .let { addAll(it) }

            secondPageSection
                ?.groups
                ?.items
                .orEmpty()
                .mapNotNull { collected ->
                    collected?.node?.toSecondPageAsset()
                }
                .let { addAll(it) }
        }

    // Picks the first fragment the node carries, in a fixed order of asset kinds
    private fun FirstPageSection.Node.toFirstPageAsset(): Fragment.Data? =
        article
            ?: interactive
            ?: video
            ?: image
            ?: slideshow
            ?: audio
            ?: live
            ?: fallback

    /**
     * Uses the same precedence as toFirstPageAsset, so a node carrying both an article and a video
     * yields the article.
     */
    private fun SecondPageSection.Node.toSecondPageAsset(): Fragment.Data? =
        article
            ?: interactive
            ?: video
            ?: image
            ?: slideshow
            ?: audio
            ?: live
            ?: fallback
}

/*
 * Builds the block list for the discovery screen from the latest feed. It picks up to six named
 * sections in a fixed order and loads each one's section front. The "mostemailed" front becomes a
 * one-column card grid, and every other front becomes a two-column tile grid followed by a "More
 * in" link. All remaining sections and the feed's URL links are merged into one rank-sorted list
 * of links, which is added as the last block. The forceFetch flag passed to load reaches both the
 * feed store and the section front store.
 */
package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.SectionUrlLink
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.designsystem.uicompose.ui.NytDesignTokens
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.section.sectionfront.SectionFrontId
import com.peltador.android.section.sectionfront.SectionFrontStore
import com.peltador.android.unfear.nytdesignsystem.model.Block
import com.peltador.android.unfear.nytdesignsystem.model.Grid
import com.peltador.android.unfear.nytdesignsystem.model.ItemGroup
import com.peltador.android.unfear.nytdesignsystem.model.NamedTitle
import com.peltador.android.unfear.nytdesignsystem.model.Padding
import com.peltador.android.unfear.nytdesignsystem.model.Section
import com.peltador.android.unfear.nytdesignsystem.model.StyledText
import com.peltador.navigation.deeplink.DeepLinkChecker
import com.peltador.navigation.deeplink.SectionDeepLinks
import unnamed.ArticleCard
import unnamed.ArticleTile
import unnamed.MoreLink
import unnamed.SectionLink
import kotlinx.coroutines.rx2.await

class DiscoveryUseCase(
    private val feedStore: FeedStore,
    private val deepLinkChecker: DeepLinkChecker,
    private val sectionFrontStore: SectionFrontStore
) {

    companion object {
        private val TITLE_STYLE = NytTextStyle.Label_BlockTitle
        private val DEFAULT_PADDING = NytDesignTokens.sectionLinksPadding
    }

    /**
     * Nothing here catches exceptions, so a failure from either store ends load and reaches the
     * caller. Section fronts are awaited one after another, not in parallel.
     */
    suspend fun load(forceFetch: Boolean): List<Block> {
        val latestFeed = feedStore.getLatestFeed(forceFetch)
        // A feed with null sections is treated as empty: no named section is found, and the result
        // is only the final, empty links block.
        val sections = latestFeed.sections.orEmpty()
        // Sections that get their own block, in display order
        val latestFeedSectionList = listOf(
            "mostemailed",
            "opinion",
            "world",
            "us",
            "business",
            "us.politics"
        ).mapNotNull { name -> sections.find { it.name == name } }

        // Names with no matching section were already dropped by mapNotNull. For example, a feed
        // holding only "us" and "world" loads two fronts, "world" first, because the fixed list
        // sets the order, not the feed.
        val sectionFronts =
            latestFeedSectionList.map { sectionMeta -> getOrFetchSectionFront(sectionMeta, forceFetch) }

        // The featured layout is chosen from the loaded front's name, not the meta's name, so it
        // depends on the store returning "mostemailed" as that name.
        val sectionsList = sectionFronts.map { sectionFront ->
            if (isMostEmailed(sectionFront.name)) {
                buildFeaturedSection(sectionFront)
            } else {
                buildMoreInSection(sectionFront)
            }
        }

        // All remaining sections are shown as a list of links at the end
        val otherSections = sections.filterNot { it.name in latestFeedSectionList.map { meta -> meta.name } }

        // Only sections actually found above are excluded from the links, so every feed section is
        // shown either as a block or as a link, never both.
        val items = ItemGroup(
            mergeSectionsAndLinks(
                otherSections,
                latestFeed.sectionUrlLinks.orEmpty()
            ),
            Padding(DEFAULT_PADDING)
        )
        // The links section is always appended last, even when it holds no links.
        return sectionsList.plusElement(Section(listOf(items)))
    }


    /**
     * Uses a single column so each of the at most six assets gets a full-width card.
     */
    private fun buildFeaturedSection(sectionFront: SectionFront): Section {
        val sectionTitleGroup =
            ItemGroup(
                listOf(
                    NamedTitle(
                        sectionFront.name,
                        StyledText(
                            sectionFront.title,
                            NytTextStyle.Label_BlockTitle
                        )
                    )
                )
            )

        // take(6) caps the grid at six items. A front with no assets still yields its title group
        // and an empty grid.
        val sectionItemsGroup =
            Grid(
                columns = 1,
                spacing = 16f,
                items = sectionFront.assets
                    .take(6)
                    .map {
                        // A null title becomes an empty headline. The image URL is an empty string
                        // when no image is found.
                        ArticleCard(
                            it.safeUri,
                            it.getImageUrl(),
                            StyledText(
                                it.title.orEmpty(),
                                NytTextStyle.Headline_Neutral_Small
                            )
                        )
                    }
            )

        return Section(
            listOf(
                sectionTitleGroup,
                sectionItemsGroup
            )
        )
    }

    /**
     * Unlike the featured layout, this adds a two-column tile grid and a link that opens the whole
     * section.
     */
    private fun buildMoreInSection(sectionFront: SectionFront): Section {
        val sectionTitleGroup =
            ItemGroup(
                listOf(
                    NamedTitle(
                        sectionFront.name,
                        StyledText(
                            sectionFront.title,
                            TITLE_STYLE
                        )
                    )
                )
            )

        val items = Grid(
            columns = 2,
            spacing = 16f,
            items = sectionFront.assets
                .take(6)
                .map {
                    ArticleTile(
                        it.safeUri,
                        it.getImageUrl(),
                        StyledText(
                            it.title.orEmpty(),
                            NytTextStyle.Headline_Neutral_Small
                        )
                    )
                }
        )

        // A front titled "World" gives the label "MORE IN WORLD". The target URL comes from the
        // section name, not the title.
        val moreInSectionLink =
            ItemGroup(
                listOf(
                    MoreLink(
                        StyledText(
                            "More in ${sectionFront.title}".uppercase(),
                            NytTextStyle.Utility_Bold_Small
                        ),
                        SectionDeepLinks.urlFor(sectionFront.name)
                    )
                )
            )

        return Section(
            listOf(
                sectionTitleGroup,
                items,
                moreInSectionLink
            )
        )
    }


    /**
     * Returns null if the image, its crops or the articleLarge crop is missing.
     */
    private fun ImageAsset.getArticleLargeUrl(): String? = image?.crops?.articleLarge?.url

    // Falls back to the image of a promotional video when the asset has no media image
    private fun Asset.getImageUrl(): String {
        (mediaImage?.getArticleLargeUrl())?.let {
            // The asset's own media image wins whenever it has an articleLarge URL.
            return it
        }

        // The second try applies only when the promotional media is a video whose own promotional
        // media is an image.
        val imageAsset = (promotionalMedia as? VideoAsset)?.promotionalMedia as? ImageAsset
        imageAsset?.let {
            // Returns an empty string instead of null, so callers always get a String.
            return it.getArticleLargeUrl() ?: ""
        }
        return ""
    }

    /**
     * When forceFetch is true, fetch is used; otherwise get is used. Both results are suspended on
     * with await, and any error arrives as an exception.
     */
    private suspend fun getOrFetchSectionFront(
        sectionMeta: SectionMeta,
        forceFetch: Boolean
    ): SectionFront = (if (forceFetch) {
        sectionFrontStore.fetch(SectionFrontId.from(sectionMeta))
    } else {
        sectionFrontStore.get(SectionFrontId.from(sectionMeta))
    }).await()


    /**
     * A null name is never treated as most emailed.
     */
    private fun isMostEmailed(name: String?) = name == "mostemailed"

    fun mergeSectionsAndLinks(
        sections: List<SectionMeta>,
        sectionUrlLinks: List<SectionUrlLink>
    ): List<SectionLink> {
        // Sections with no rank, and the "homepage" section, are dropped, so every remaining pair
        // has a non-null rank.
        val mergedSections = sections.filter { section -> section.rank != null && section.name != "homepage" }
            .map { section ->
                Pair(
                    SectionLink(
                        SectionDeepLinks.urlFor(section.name),
                        StyledText(
                            section.title,
                            TITLE_STYLE
                        ),
                        section.name
                    ),
                    section.rank
                )
            }

        // A link with no rank gets Int.MAX_VALUE, which sorts it after every ranked item.
        val mergedLinks = sectionUrlLinks.map { link ->
            Pair(
                SectionLink(
                    link.url,
                    StyledText(
                        link.title,
                        TITLE_STYLE
                    ),
                    link.name,
                    deepLinkChecker.isDeepLink(link.url)
                ), link.rank ?: Int.MAX_VALUE
            )
        }

        // sortedBy is stable, so equal ranks keep sections before links and keep the input order
        // within each group. For example, section rank 2, link rank 1 and an unranked link sort as
        // link rank 1, section rank 2, then the unranked link.
        return mergedSections.plus(mergedLinks).sortedBy { it.second }.map { it.first }
    }
}

/*
 * Turns a package layout into styled sections of story cards. createSections walks the layout's
 * vectors and expands each vector either as columns or as rows. Each layout item is resolved
 * against the package item's card list (`packageItem.c()`) into a story card, a media card or a
 * link card. One shared cardCounter numbers the items in traversal order across every vector,
 * column and row. Column layouts may swap their first two items, and each column can end with an
 * extra section chosen by a feature flag.
 */
package com.peltador.android.home.domain.styled.section

import com.peltador.android.home.domain.configured.Block
import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.peltador.android.home.domain.data.PackageItem
import com.peltador.android.home.domain.data.fpc.Item
import com.peltador.android.home.domain.data.fpc.MediaPart
import com.peltador.android.home.domain.data.fpc.PackageColumn
import com.peltador.android.home.domain.data.fpc.PackageLayout
import com.peltador.android.home.domain.data.fpc.PackageRow
import com.peltador.android.home.domain.data.fpc.PackageVector
import com.peltador.android.home.domain.data.graphql.items
import com.peltador.android.home.domain.styled.CardPositionsCalculator
import com.peltador.android.home.domain.styled.ProgramContext
import com.peltador.android.home.domain.styled.ProgramPositionsCalculator
import com.peltador.android.home.domain.styled.StyledItemUtils
import com.peltador.android.home.domain.styled.card.StyledCard
import com.peltador.android.home.domain.styled.card.StyledCardParent
import com.peltador.android.home.domain.styled.card.StyledCardFactory
import com.peltador.android.home.domain.styled.card.StyledCardRef
import com.peltador.android.home.domain.styled.card.StyledCardRenderer
import com.peltador.android.home.domain.styled.card.StyledColumnParent
import com.peltador.android.home.domain.styled.card.StyledLinkCard
import com.peltador.android.home.domain.styled.card.StyledParent
import com.peltador.android.home.domain.styled.card.StyledRootParent
import com.peltador.android.home.domain.styled.card.StyledRowParent
import com.peltador.android.home.domain.styled.card.StyledStoryCard
import com.peltador.android.home.domain.styled.card.StyledVectorParent
import com.peltador.android.home.ui.styles.BannerType
import com.peltador.android.home.ui.styles.PackageInputParams
import com.peltador.android.home.ui.styles.PackageStyle
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.home.ui.styles.PromoMediaSource
import com.peltador.android.home.ui.styles.StyleFactory
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.utils.BottomSheetBetaConfig
import com.peltador.android.utils.FeatureFlagUtil

/**
 * Holds per-package inputs fixed at construction, so one instance serves one package. Its card
 * numbering carries over between createSections calls, because the counter is never reset.
 */
class StyledPackageItemsCalculator constructor(
    private val styledCardFactory: StyledCardFactory,
    private val position: Int,
    private val packageStyle: PackageStyle,
    private val block: Block,
    private val packageItem: PackageItem,
    private val packageInputParams: PackageInputParams,
    private val programContext: ProgramContext,
    private val promoMediaSource: PromoMediaSource,
    private val packageDebugString: String,
    private val programPositionsCalculator: ProgramPositionsCalculator,
    private val cardPositionsCalculator: CardPositionsCalculator,
    private val featureFlagUtil: FeatureFlagUtil,
    private val recentlyViewedManager: RecentlyViewedManager
) {
    /**
     * Goes up by one for every layout item visited, including null items that become link cards.
     * For example, two columns of three items give positions 0–2 to the first column and 3–5 to
     * the second.
     */
    private var cardCounter = 0

    /**
     * Appends the flag-selected section only when createBetaSection returns one, so the list is
     * unchanged when no beta is active.
     */
    private fun MutableList<StyledSection>.addSection(parent: StyledParent) {
        createBetaSection(parent)?.let {
            add(it)
        }
    }

    /**
     * Compares the card indices (`b()`) at two positions. Because getOrNull is used, two
     * out-of-range positions compare as null == null and count as equal.
     */
    private fun hasSameItemIdAt(
        items: List<Item>,
        l: Int,
        r: Int
    ) = (items.getOrNull(l))?.b() == (items.getOrNull(r))?.b()

    private fun buildColumnSections(
        parent: StyledParent,
        columns: List<PackageColumn>,
        packageItems: List<Item>
    ): List<StyledRow> {
        // Builds one StyledColumn per layout column. Card parents are indexed within their column,
        // while the beta section is attached to the vector-level parent.
        val packageColumns = columns.mapIndexed { columnIndex, column ->
            val columnItems = swapLeadItems(column.b())
            val columnTparent = StyledColumnParent(parent, columnIndex)
            val sections = mutableListOf<StyledSection>()
            // previousItemIndex and nextItemIndex are the neighbours' card indices, not list
            // positions. Both are -1 at the ends. For items with card indices 3, 4, 5, the middle
            // card gets 3 and 5.
            columnItems.forEachIndexed { index, item ->
                buildableStory(
                    parent = StyledCardParent(columnTparent, index),
                    item = item,
                    previousItemIndex = columnItems.getOrNull(index - 1)?.b() ?: -1,
                    nextItemIndex = columnItems.getOrNull(index + 1)?.b() ?: -1,
                    itemPosition = cardCounter++,
                    reduceRightGutter = column.c(),
                    rawItems = columnItems,
                    packageItems = packageItems
                )?.let { sections.add(it) }
            }
            // Each column gets its own beta section after its cards, so a vector with two columns
            // can get two.
            sections.addSection(parent)
            StyledColumn(
                section = sections,
                weight = column.a(),
                reduceRightGutter = column.c()
            )
        }
        // All columns of a column-based vector are wrapped in a single row with index 0.
        return listOf(StyledRow(StyledRowParent(parent, 0), packageColumns))
    }

    /**
     * Unlike the column path, each item here becomes its own StyledColumn, and each row becomes
     * one StyledRow. The item's weight comes from `row.c()` at the same position, and its gutter
     * from `row.b()` when that list exists.
     */
    private fun buildRowSections(
        parent: StyledParent,
        rows: List<PackageRow>,
        packageItems: List<Item>
    ): List<StyledRow> = rows.mapIndexed { i, row ->
        val rowParent = StyledRowParent(parent, i)
        val columns = mutableListOf<StyledColumn>()
        row.a().forEachIndexed { index, item ->
            val card = buildableStory(
                StyledCardParent(rowParent, index), item, row.a().getOrNull(index - 1)?.b() ?: -1,
                row.a().getOrNull(index + 1)?.b() ?: -1, cardCounter++,
                row.b()?.getOrNull(index), row.a(), packageItems
            )
            // A null result from buildableStory still produces a column, with an empty section
            // list, so the weight positions stay aligned with the items.
            columns.add(
                StyledColumn(
                    section = listOfNotNull(card),
                    weight = row.c()[index].toFloat()
                )
            )
        }
        StyledRow(rowParent, columns)
    }

    /**
     * Columns take priority: rows are used only when the vector has no columns. A vector with
     * neither yields no sections.
     */
    private fun buildVectorSections(
        parent: StyledParent,
        vector: PackageVector,
        packageItems: List<Item>
    ): List<StyledSection> = when (val columns = vector.a()) {
        null -> when (val rows = vector.b()) {
            null -> emptyList()
            else -> buildRowSections(parent, rows, packageItems)
        }
        else -> buildColumnSections(parent, columns, packageItems)
    }

    /**
     * A present item becomes a card only if its index `b()` falls within `packageItem.c()`, so an
     * out-of-range index yields null. A null item becomes a link card pointing at the card of the
     * first non-null item in rawItems.
     */
    private fun buildableStory(
        parent: StyledCardParent,
        item: Item?,
        previousItemIndex: Int,
        nextItemIndex: Int,
        itemPosition: Int,
        reduceRightGutter: Int?,
        rawItems: List<Item?>,
        packageItems: List<Item>
    ): StyledCard? =
        if (item != null) {
            // createStylableCard builds the shared story-card model. displayStoryIndex falls back
            // to the card index when `item.c()` is null. isRead is looked up by the card's uri on
            // every build.
            packageItem.c().getOrNull(item.b())?.let { card ->
                fun createStylableCard(mediaOption: MediaOption?) =
                    StyledStoryCard(
                        card = card,
                        index = itemPosition,
                        indexOfStory = item.b(),
                        previousStoryIndex = previousItemIndex,
                        nextStoryIndex = nextItemIndex,
                        displayStoryIndex = item.c() ?: item.b(),
                        itemOption = item.a(),
                        promoMediaSource = promoMediaSource,
                        programContext = programContext,
                        reduceRightGutter = reduceRightGutter,
                        appTheme = packageItem.i(),
                        packageInputParams = packageInputParams,
                        mediaResizeOption = mediaOption,
                        programPreviousCardType = programPositionsCalculator.a(
                            block.c(),
                            card
                        ),
                        cardPosition = cardPositionsCalculator.a(block, card),
                        blockFormatType = StyleFactory.BlockFormatType.STANDARD,
                        isRead = recentlyViewedManager.j(card.uri)
                    )

                // Used for the media parts that map to a fixed MediaOption. The action bar is
                // dropped only for ItemOption.SummaryOnly.
                fun createStyledCard(mediaOption: MediaOption) =
                    with(styledCardFactory) {
                        g(
                            parent = parent, styledCard = createStylableCard(mediaOption),
                            indexPackageRatio = position,
                            cardRenderer = StyledCardRenderer.Package,
                            blockFormatType = block.e(),
                            hasActionBar = item.a() != ItemOption.SummaryOnly,
                            packageDebugString = packageDebugString
                        )
                    }

                // A null media part and Copy both render without an image. Inset and span parts
                // above the copy map to LargeInset and LargeSpan.
                when (val mediaPart = item.d()) {
                    null -> createStyledCard(MediaOption.NoImage)
                    MediaPart.Copy -> createStyledCard(MediaOption.NoImage)
                    MediaPart.ImageInsetAboveCopy -> createStyledCard(MediaOption.LargeInset)
                    MediaPart.ImageSpanAboveCopy -> createStyledCard(MediaOption.LargeSpan)
                    else -> {
                        // Every other media part goes through the factory's media path. It gets
                        // LargeSpan when the part is a span, otherwise no resize option. Its item
                        // option is resolved against all the package's items.
                        val mediaOptions =
                            if (mediaPart.isMediaSpan) MediaOption.LargeSpan else null
                        with(styledCardFactory) {
                            i(
                                parent = parent,
                                mediaPart = mediaPart,
                                styledCard = createStylableCard(mediaOptions),
                                packageStyle = packageStyle,
                                itemOption = StyledItemUtils.resolveItemOption(item, packageItems),
                                packageDebugString = packageDebugString
                            )
                        }
                    }
                }
            }
        } else {
            // A missing item links to the card of the first present item
            val pendingLink = rawItems
                .filterNotNull()
                .first()
                .let { packageItem.c().getOrNull(it.b()) }
                ?.let { StyledLinkCard(StyledCardRef(parent, it.uri), it.p()) }
            // The link card carries the target card's uri and its `p()` value.
            pendingLink
        }

    /**
     * Chooses the trailing column section from the feature flag. Any value other than GO_DEEPER or
     * MORE_STORIES adds nothing.
     */
    private fun createBetaSection(parent: StyledParent): StyledSection? =
        when (featureFlagUtil.h()) {
            BottomSheetBetaConfig.GO_DEEPER -> GoDeeperSection(parent)
            BottomSheetBetaConfig.MORE_STORIES -> MoreStoriesSection(parent)
            else -> null
        }

    /**
     * Rows are checked before columns here, the reverse of buildVectorSections. When both are
     * present, the weight comes from the first row while the sections come from the columns. With
     * only columns weighted 1 and 2, the weight is 3f. With neither, it is 1f.
     */
    private fun computeVectorWeight(vector: PackageVector): Float = when (val rows = vector.b()) {
        null -> when (val columns = vector.a()) {
            null -> 1f
            else -> columns.map { it.a() }.sum()
        }
        else -> rows[0].c().sum()
    }

    /**
     * All three conditions must hold: the package has a banner, the page size is SMALL, and the
     * second item shows an image. Since the second item must exist, a later swap of positions 0
     * and 1 has two elements to work on.
     */
    private fun isImageSwapEligible(items: List<Item>): Boolean {
        val bannerTypeValid = packageItem.k() != BannerType.NONE
        val programContextValid = programContext.e() == PageSize.SMALL
        val isImageVisible = items.getOrNull(1)?.d()?.isImageVisible == true
        return bannerTypeValid && programContextValid && isImageVisible
    }

    /**
     * Returns a swapped copy and leaves the input list unchanged. For example, [A, B, C] with l =
     * 0 and r = 1 gives [B, A, C].
     */
    private fun <T> swapItems(
        list: List<T>,
        l: Int,
        r: Int
    ): List<T> {
        val mutableList = list.toMutableList()
        mutableList[l] = list[r]
        mutableList[r] = list[l]
        return mutableList
    }

    /**
     * Swaps the first two items only when they point at the same card index. Then only their
     * per-item settings, such as media part, trade places. Otherwise the list is returned as is.
     */
    private fun swapLeadItems(list: List<Item>): List<Item> {
        return when {
            isImageSwapEligible(list)
                    && hasSameItemIdAt(list, 0, 1) -> swapItems(
                list = list.toMutableList(),
                l = 0,
                r = 1
            )
            else -> list
        }
    }

    /**
     * A layout with column vectors gives one weighted StyledColumn per vector. Otherwise all `b()`
     * vectors are flattened into a single unweighted column. A layout with neither gives an empty
     * list.
     */
    fun createSections(
        parent: StyledRootParent,
        packageLayout: PackageLayout
    ): List<StyledColumn> {
        // The flattened item list is computed once and passed down for item-option resolution.
        val items = packageLayout.items()
        return packageLayout.a()?.mapIndexed { index, column ->
            StyledColumn(
                section = buildVectorSections(
                    StyledColumnParent(parent, index),
                    column,
                    items
                ),
                weight = computeVectorWeight(column)
            )
        }
            ?: packageLayout.b()?.flatMapIndexed { i, it ->
                buildVectorSections(StyledVectorParent(parent, i), it, items)
            }
                ?.let { listOf(StyledColumn(section = it)) }
            ?: emptyList()
    }
}

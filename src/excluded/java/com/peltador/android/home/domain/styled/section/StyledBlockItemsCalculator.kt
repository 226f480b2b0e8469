/*
 * Turns one block's rendition into groups of styled cards. createBuildableItems reads the
 * rendition's columns or rows and passes each vector to buildVectorItems. That function hands the
 * vector to buildColumns or buildRows, and both end in createCard. createCard looks up the item in
 * block.data.items by the input's id and returns a package card, an article card, a placeholder,
 * or null. The calculator keeps no mutable state, so the constructor collaborators are only read
 * and calls may come in any order.
 */
package com.peltador.android.home.domain.styled.section

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.fpc.BlockColumn
import com.peltador.android.home.domain.data.fpc.BlockRendition
import com.peltador.android.home.domain.data.fpc.BlockRow
import com.peltador.android.home.domain.data.fpc.BlockVector
import com.peltador.android.home.domain.styled.card.StyledCardFactory
import com.peltador.android.home.domain.styled.card.StyledCardRenderer
import com.peltador.android.home.ui.styles.PromoMediaSource
import com.peltador.android.home.ui.styles.StyleFactory
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.Article
import unnamed.BlockItem
import unnamed.BlockItemInput
import unnamed.BlockGroup
import unnamed.BlockGroupModelId
import unnamed.BlockInputParams
import unnamed.BlockModelId
import unnamed.BlockPositionId
import unnamed.BlockSpec
import unnamed.BlockStyle
import unnamed.CardPositionsCalculator
import unnamed.CarouselBlock
import unnamed.CarouselModelId
import unnamed.CarouselSpecFactory
import unnamed.ColumnBlock
import unnamed.ColumnModelId
import unnamed.ContentItem
import unnamed.FieldStyle
import unnamed.FieldStyleRequest
import unnamed.ItemPosition
import unnamed.MoreButtonItem
import unnamed.PackageItem
import unnamed.PlaceholderCard
import unnamed.PlaceholderInput
import unnamed.ProgramContext
import unnamed.ProgramPositions
import unnamed.RowModelId
import unnamed.StyledCard
import unnamed.StyledCardInput
import unnamed.StyledPackageFactory
import com.peltador.android.home.domain.styled.text.StyledText
import com.peltador.android.home.domain.styled.text.StyledTextFactory

/**
 * Bound to a single block and its rendition. Each call to createBuildableItems rebuilds every card
 * from the constructor values.
 */
internal class StyledBlockItemsCalculator(
    private val styledPackageFactory: StyledPackageFactory,
    private val styledCardFactory: StyledCardFactory,
    private val rendition: BlockRendition,
    private val block: BlockSpec,
    private val blockInputParams: BlockInputParams,
    private val programContext: ProgramContext,
    private val programPositionsCalculator: ProgramPositions,
    private val promoMediaSource: PromoMediaSource,
    private val cardPositionsCalculator: CardPositionsCalculator,
    private val blockStyle: BlockStyle,
    private val styledTextFactory: StyledTextFactory,
    private val featureFlagUtil: FeatureFlagUtil,
    private val recentlyViewedManager: RecentlyViewedManager
) {

    /**
     * Returns a single element. A lone column formatted as "carousel" yields one CarouselBlock,
     * with each card in its own BlockGroup. Any other single column, and every multi-column list,
     * yields one ColumnBlock holding one BlockGroup per column.
     */
    private fun buildColumns(
        n: BlockModelId,
        list: List<BlockColumn>
    ): List<BlockItem> = when (list.size) {
        // A null format or a non-carousel type falls through to the same per-column grouping as
        // the multi-column branch.
        1 -> when (list.last().format?.type) {
            "carousel" -> {
                val column = list.last()
                // The `!!` cannot fail here, because the safe call above only produces "carousel"
                // when format is non-null.
                val d = CarouselSpecFactory.create(column.format!!)
                // Carousel cards always use column index 0, since this branch only runs for a
                // single column.
                val f = CarouselModelId(ColumnModelId(n, 0))
                // filterNotNull drops inputs whose id is missing from the block's items. The
                // carousel can therefore be shorter than resolvedItems, and later cards shift to
                // lower indices in the list, though their ItemPosition keeps the original index.
                column.resolvedItems.mapIndexed { index, ib ->
                    createCard(ItemPosition(f, index), ib, columns = 1, type = StyleFactory.BlockFormatType.CAROUSEL, featureFlagUtil = featureFlagUtil)
                }.filterNotNull().map { BlockGroup(items = listOf(it)) }.let {
                listOf(CarouselBlock(f, it, d, blockStyle, block))
            }
            }
            else -> list.mapIndexed { index, x ->
                val zg = ColumnModelId(n, index)
                x.resolvedItems.mapIndexed { index, ib ->
                    createCard(ItemPosition(zg, index), ib, columns = 1, type = StyleFactory.BlockFormatType.STANDARD, featureFlagUtil = featureFlagUtil)
                }.filterNotNull().let {
                    // Each column's width is carried through as relativeWidth so the group can be
                    // sized against its siblings.
                    BlockGroup(items = it, relativeWidth = x.width)
                }
            }.let {
                // The whole column set shares one BlockPositionId, always at index 0.
                listOf(ColumnBlock(BlockPositionId(n, 0), it))
            }
        }
        else -> list.mapIndexed { index, x ->
            val zg = ColumnModelId(n, index)
            x.resolvedItems.mapIndexed { index, i: BlockItemInput? ->
                createCard(ItemPosition(zg, index), i, columns = 1, type = StyleFactory.BlockFormatType.STANDARD, featureFlagUtil = featureFlagUtil)
            }.filterNotNull().let {
                BlockGroup(items = it, relativeWidth = x.width)
            }
        }.let {
            listOf(ColumnBlock(BlockPositionId(n, 0), it))
        }
    }

    /**
     * Flattens every row into one card list with no row grouping. Each cell's column count is
     * totalWidth divided by that cell's width, truncated. For example, totalWidth 12 with width 4
     * gives 3, and width 5 gives 2.4, truncated to 2. widths is indexed by layout position.
     */
    private fun buildRows(
        n: BlockModelId,
        list: List<BlockRow>
    ): List<StyledCard> {
        // Pairing and destructuring keeps the row index for RowModelId. The inner lambda's index
        // shadows it and is the cell index.
        return list.mapIndexed { index, row -> index to row }.flatMap { (index, rw) ->
            val jj = RowModelId(n, index)
            rw.layout.mapIndexed { index, i: BlockItemInput? ->
                val columns = rendition.totalWidth.div(rw.widths[index].toFloat()).toInt()
                createCard(ItemPosition(jj, index), i, columns, StyleFactory.BlockFormatType.STANDARD, featureFlagUtil)
            }.filterNotNull()
        }
    }

    /**
     * Columns take precedence over rows. A vector with neither produces an empty list.
     */
    private fun buildVectorItems(n: BlockModelId, vector: BlockVector): List<BlockItem> =
        vector.let { bv ->
            bv.columns.let {
                if (it != null) {
                    buildColumns(n, it)
                } else bv.rows?.let {
                    buildRows(
                        n,
                        it
                    )
                } ?: emptyList<BlockItem>()
            }
        }

    /**
     * A null input becomes a placeholder card. A non-null input whose id is outside
     * block.data.items returns null, and every caller filters that null out.
     */
    private fun createCard(
        n: ItemPosition,
        ib: BlockItemInput?,
        columns: Int,
        type: StyleFactory.BlockFormatType,
        featureFlagUtil: FeatureFlagUtil?
    ): StyledCard? {
        // The block's count is computed before the null check, so placeholders receive it too.
        val b = programPositionsCalculator.countFor(block)
        return if (ib != null) block.data.items.getOrNull(ib.id)?.let {
            // With ItemOption.Package, an article is wrapped as a one-item package and then
            // rendered by the package factory. Other options pass the item through unchanged.
            if (ib.option == ItemOption.Package) {
                it.toPackageItem(true)
            } else it.toPackageItem(false)
        }?.let {
            if (it is PackageItem) {
                styledPackageFactory.createPackageCard(
                    n,
                    it,
                    block,
                    columns,
                    blockInputParams.resolvePositions(b, it.packageId, it.index),
                    programContext,
                    programPositionsCalculator,
                    featureFlagUtil
                )
            } else {
                // Any item that is not a PackageItem is cast to Article. A different ContentItem
                // subtype would throw ClassCastException here.
                it as Article
                // Source and global positions are fixed at -1 and block and container ids at null.
                // Placement comes from the two calculators' positionFor results, and the
                // recently-viewed flag is looked up by the article's uri.
                StyledCardInput(
                    it,
                    b,
                    ib.id,
                    sourcePosition = -1,
                    globalPosition = -1,
                    ib.source,
                    ib.option,
                    promoMediaSource,
                    programContext,
                    blockId = null,
                    containerId = null,
                    blockInputParams,
                    ib.tag,
                    programPositionsCalculator.positionFor(block.data, it),
                    cardPositionsCalculator.positionFor(block, it),
                    type,
                    recentlyViewedManager.isRecentlyViewed(it.uri)
                ).let {
                    styledCardFactory.createCardComponent(
                        n,
                        it,
                        columns,
                        StyledCardRenderer.Block,
                        block.isFeatured,
                        true,
                        ""
                    )
                }
            }
        } else {
            // Keeps the slot's position and the block count, so an empty input still takes up its
            // place in the layout.
            PlaceholderCard(PlaceholderInput(n, b))
        }
    }

    // Wraps a single article into a one-item package when the input asks for a package.
    private fun ContentItem.toPackageItem(createPackage: Boolean) =
        when {
            // Only Article is wrapped. The package reuses the article's uri, id, type, section and
            // summary, lists the article as its single component at index 0, and forces the
            // HeadlineSummary option.
            createPackage && this is Article -> PackageItem(
                null,
                null,
                title = "",
                uri = this.uri,
                id = this.id,
                type = this.type,
                section = this.section,
                options = listOf(ItemOption.HeadlineSummary),
                componentIds = listOf(this),
                index = 0,
                summary = this.summary
            )
            else -> this
        }

    /**
     * Columns win when both are set. With columns, each vector becomes its own BlockGroup. With
     * rows, every row's items are concatenated into one BlockGroup, and an optional more button is
     * appended last. With neither, the result is empty.
     */
    fun createBuildableItems(blockGroupModelId: BlockGroupModelId): List<BlockGroup> =
        (rendition.columns to rendition.rows).let { (columns, rows) ->
            when {
                columns != null -> columns.mapIndexed { index, bv -> BlockGroup(buildVectorItems(ColumnModelId(blockGroupModelId, index), bv)) }
                rows != null -> listOf(BlockGroup(
                    rows.mapIndexed { index, bv -> index to bv }.flatMap { (index, bv) ->
                        buildVectorItems(RowModelId(blockGroupModelId, index), bv)
                    } +
                            if (blockStyle.showMoreButton() && (block.data.label?.isNotEmpty() == true)) {
                                // The more button is added only when the style enables it, the
                                // block label is non-empty, and the field style resolves to Text.
                                // Otherwise nothing is appended.
                                when (
                                    val fieldStyle =
                                        programContext.styleFactory.getFieldStyle(
                                            FieldStyleRequest(
                                                blockInputParams.withField(null),
                                                StyleFactory.Field.MORE_BUTTON_TEXT
                                            )
                                        )
                                ) {
                                    is FieldStyle.Text -> listOf(
                                        MoreButtonItem(
                                            blockGroupModelId,
                                            fieldStyle,
                                            block.data,
                                        ) {
                                            // The button's text factory returns StyledText.Empty
                                            // for an empty string. Non-empty text is styled with
                                            // an appended ellipsis.
                                            when (it.isNotEmpty()) {
                                                true -> if (fieldStyle is FieldStyle.Text) styledTextFactory.create(
                                                    it,
                                                    fieldStyle,
                                                    programContext.viewContext,
                                                    appendEllipsis = true,
                                                    false
                                                ) else StyledText.Empty
                                                else -> StyledText.Empty
                                            }
                                        }
                                    )
                                    else -> emptyList()
                                }
                            } else emptyList()
                ))
                else -> emptyList<BlockGroup>()
            }
        }
}

/*
 * Inserts divider items between the items of a program's layout. transform pairs each row with the
 * row before it, so that row's visibility seeds the comparison for its cells' first items, then
 * calls calculateDividers on the row's cells. calculateDividers rebuilds every cell's item list
 * through calculateRowsDividers, which compares each item with the visibility before it and puts
 * DividerBuilder output ahead of the item when they match. Row and GroupItem items call back into
 * calculateDividers, and each level wraps its parent in ChildContainer so divider slots record
 * their nesting.
 */
package com.peltador.android.home.domain.styled.divider

import unnamed.Cell
import unnamed.ChildContainer
import unnamed.DividerBuilder
import unnamed.DividerConfig
import unnamed.DividerSlot
import unnamed.DividerVisibility
import unnamed.GroupItem
import unnamed.NowBurstAssets
import unnamed.ParentContainer
import unnamed.ProgramItem
import unnamed.ProgramSection
import unnamed.ProgramTransformer
import unnamed.Row
import unnamed.RootContainer

class DividerCalculator : ProgramTransformer {

    /**
     * Row cells recurse with the outer config and the incoming visibility; GroupItem cells recurse
     * with the group's nowBurst config and the default visibility.
     */
    private fun calculateInnerDividers(
        item: ProgramItem,
        dividerVisibility: DividerVisibility,
        dividerConfig: DividerConfig,
    ): ProgramItem = when (item) {
        is Row -> item.mapCells {
            calculateDividers(item.container, it, dividerConfig, dividerVisibility)
        }
        is GroupItem -> item.mapCells {
            calculateDividers(item.container, it, item.config.nowBurst)
        }
        else -> item
    }

    private fun calculateRowsDividers(
        parent: ParentContainer,
        items: List<ProgramItem>,
        adjacentVisibility: DividerVisibility,
        dividerConfig: DividerConfig,
    ) = items
        // pair every item with the one before it
        .mapIndexed { index, item -> item to items.getOrNull(index - 1) }
        .mapIndexed { rowIndex, (item, previousRow) ->
            val previousRowVisibility = previousRow?.visibility ?: adjacentVisibility

            // The first item has no predecessor, so it is compared with adjacentVisibility
            // instead.
            val sameVisibility = DividerVisibility.sameVisibility(
                item,
                previousRowVisibility
            )

            // Nested dividers are built first so both branches return the updated item.
            val updatedItem = calculateInnerDividers(
                item,
                previousRowVisibility,
                dividerConfig
            )

            if (sameVisibility) {
                // A group gets three configs, top, bottom and a header; the header uses the
                // nowBurst config when any element has a NowBurst URI.
                val headlineConfig =
                    if (item is GroupItem) {
                        val headerAsNowBurst =
                            item
                                .filterElements { NowBurstAssets.isNowBurstUri(it.uri) }
                                .isNotEmpty()
                        val header = if (headerAsNowBurst) {
                            item.config.nowBurst
                        } else {
                            item.config.standard
                        }
                        listOf(item.config.top, item.config.bottom, header)
                    } else {
                        listOf(dividerConfig)
                    }

                // rowIndex is the item's position in the original list and does not count dividers
                // inserted before it.
                val dividers = DividerBuilder.build(
                    slot = DividerSlot(parent = parent, index = rowIndex),
                    configs = headlineConfig,
                    item = updatedItem,
                )
                // Dividers come before the item, and flatten joins the per-item lists into one
                // list.
                dividers + updatedItem
            } else {
                listOf(updatedItem)
            }
        }
        .flatten()

    /**
     * The first row has no predecessor, so its cells start from the default visibility, under
     * RootContainer with the default config.
     */
    override fun transform(program: ProgramSection) =
        program
            .rows
            .mapIndexed { index, row -> row to program.rows.getOrNull(index - 1) }
            .map { (row, previousRow) ->
                row.copy(
                    cells = calculateDividers(
                        parent = RootContainer,
                        list = row.cells,
                        dividerConfig = DividerConfig.defaultConfig(),
                        adjacentVisibility = previousRow?.visibility ?: DividerVisibility.defaultVisibility()
                    )
                )
            }
            .let { program.copy(rows = it) }

    /**
     * Each cell's items get ChildContainer(parent, cellIndex) as their parent, so the slots of
     * nested dividers carry the full path.
     */
    fun calculateDividers(
        parent: ParentContainer,
        list: List<Cell>,
        dividerConfig: DividerConfig,
        adjacentVisibility: DividerVisibility = DividerVisibility.defaultVisibility(),
    ): List<Cell> =
        list.mapIndexed { index, it ->
            it.copy(
                items = calculateRowsDividers(
                    ChildContainer(parent, index),
                    it.items,
                    adjacentVisibility,
                    dividerConfig,
                ),
            )
        }
}

/*
 * Assigns gutters to the columns of each section, then adjusts the side margins of column dividers
 * around those gutters. Both stages walk ColumnsModel nodes depth first: the first gives each
 * column a gutter based on its predecessor, and the second revisits every column with both of its
 * neighbours. The second stage reads the gutters set by the first, so their order matters. Other
 * models pass through unchanged, and their contents are not visited.
 */
package com.peltador.android.home.domain.styled.divider

import unnamed.Column
import unnamed.ColumnsModel
import unnamed.Divider
import unnamed.Gutter
import unnamed.GutterConfig
import unnamed.Measurable
import unnamed.Model
import unnamed.ProgramSection
import unnamed.ProgramTransform

/**
 * This transformation inserts configurable [Gutter]s into an appropriate place
 * in the [Column] and links [Divider]s to gutters' sizes and positions.
 */
class GutterCalculator : ProgramTransform {

    /**
     * Both stages run per top-level section, starting from the program style's gutter config as
     * the default.
     */
    override fun transform(program: ProgramSection): ProgramSection {
        return program.copy(
            sections = program.sections.map {
                calculateGutters(
                    it,
                    program.style.gutterConfig
                )
            }.map { fixTopDividersMargins(it) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Model> calculateGutters(model: T, gutterConfig: GutterConfig): T {
        // Column gutters use the model's own config when set, while nested items inherit the
        // model's general gutterConfig, so the two fallbacks can differ.
        return when (model) {
            is ColumnsModel -> model.transformColumns { columns ->
                columns.mapIndexed { index, column ->
                    column to columns.getOrNull(index - 1)
                }.map { (column, prevColumn) ->
                    val newGutter =
                        computeDividerGutter(column, prevColumn, model.ownGutterConfig ?: gutterConfig)
                    column.copy(
                        items = column.items.map {
                            calculateGutters(
                                it,
                                model.gutterConfig ?: gutterConfig
                            )
                        },
                        gutter = newGutter
                    )
                }
            } as T? ?: model
            else -> model
        }
    }

    private fun computeDividerGutter(
        current: Column<*>,
        prev: Column<*>?,
        gutterConfig: GutterConfig
    ): Gutter? {
        // A column gets a gutter only when it follows a column in the same row with a matching
        // layout and that predecessor does not set hasNoGutter, so the first column never gets
        // one.
        return if (prev != null && !prev.hasNoGutter && current.layout.matches(prev.layout) && current.row == prev.row) {
            // With a divider, the gutter width is the divider's own width plus the first item's
            // top margin when that item is Measurable, e.g. 8 + 4 = 12; without a divider, it is
            // the column's top margin.
            val width = current.divider?.let {
                it.gutterConfig.width +
                        ((current.firstItem as? Measurable)?.marginTop ?: 0.0f)
            } ?: current.marginTop
            Gutter(gutterConfig, width, current.marginBottom)
        } else {
            null
        }
    }

    /**
     * Resets the left margin of the column's divider when the previous column also has a divider,
     * and offsets its right margin by the next column's gutter width when the next column has one.
     */
    private fun fixTopDividerColumn(
        column: Column<*>,
        prevColumn: Column<*>?,
        nextColumn: Column<*>?
    ): Column<*> {
        return if (column.divider != null) {
            column
                .let { current ->
                    if (prevColumn?.divider != null) current.mapDivider { it.copy(marginLeft = 0f) } else current
                }
                .let { current ->
                    if (nextColumn?.divider != null) {
                        // The next column's gutter width becomes a negative right margin, e.g. a
                        // gutter of 12 gives -12; a next column without a gutter gives 0.
                        val marginRight = nextColumn.gutter?.let { -it.gutterConfig.width } ?: 0f
                        current.mapDivider { it.copy(marginRight = marginRight) }
                    } else current
                }
        } else column
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Model> fixTopDividersMargins(model: T): T {
        // Neighbours come from the unmodified list, so each column's fix depends only on the
        // gutters from the first stage.
        return when (model) {
            is ColumnsModel -> model.transformColumns { columns ->
                columns.mapIndexed { index, column ->
                    val currColumn =
                        fixTopDividerColumn(column, columns.getOrNull(index - 1), columns.getOrNull(index + 1))
                    // Nested models are fixed after their parent column, each against its own
                    // siblings.
                    currColumn.copy(items = currColumn.items.map { fixTopDividersMargins(it) })
                }
            } as T? ?: model
            else -> return model
        }
    }
}

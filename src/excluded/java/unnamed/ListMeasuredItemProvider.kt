/*
 * Measures list items by index: each index gets a key and content type from itemProvider and
 * placeables from getPlaceables with listState, and the subclass builds the item in createItem.
 * The default constraints leave the scrolling axis unbounded and keep the cross-axis maximum from
 * the incoming constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

abstract class ListMeasuredItemProvider(
    constraints: Constraints,
    isVertical: Boolean,
    val itemProvider: ItemProvider,
    val listState: ListState
) : MeasuredItemProvider() {
    // Unbounded along the scrolling axis, bounded by the incoming constraints on the cross axis.
    val constraints = Constraints(
        minWidth = 0,
        maxWidth = if (isVertical) constraints.maxWidth else Constraints.Infinity,
        minHeight = 0,
        maxHeight = if (!isVertical) constraints.maxHeight else Constraints.Infinity
    )

    val keyIndexMap
        get() = itemProvider.keyIndexMap

    val itemScope
        get() = itemProvider.itemScope

    abstract fun createItem(
        index: Int,
        key: Any,
        contentType: Any?,
        placeables: List<Any?>,
        constraints: Constraints
    ): MeasuredItem

    /**
     * Lane and span are dropped, so every item is measured as a plain single-lane list item with
     * the given constraints.
     */
    override fun getAndMeasure(index: Int, lane: Int, span: Int, constraints: Constraints): MeasuredItem {
        return getAndMeasure(index, constraints)
    }

    /**
     * Measures list item according to [index].
     */
    fun getAndMeasure(index: Int, constraints: Constraints = this.constraints): MeasuredItem {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)

        val placeables = getPlaceables(listState, index, constraints)
        return createItem(index, key, contentType, placeables, constraints)
    }

    fun prepareItemAt(index: Int) {
        // Only indices from zero to itemCount minus one reach listState; with itemCount 10,
        // indices -1 and 10 are skipped.
        if (index >= 0 && index < itemProvider.itemCount) {
            listState.prepare(index)
        }
    }
}

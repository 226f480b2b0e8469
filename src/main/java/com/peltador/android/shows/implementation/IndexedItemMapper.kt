/*
 * Turns an index-and-item content function into an index-only one, looking up items[index] before
 * calling it.
 */
package com.peltador.android.shows.implementation

internal class IndexedItemMapper(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item: Any? = items[index]
        return itemContent(index, item)
    }
}

/*
 * Maps an index to callback(index, list[index]). An out-of-range index throws from the list
 * lookup.
 */
package com.peltador.android.watch.ui.component

internal class IndexedListItemMapper(
    private val callback: (Int, Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = callback(index, list[index])
}

/*
 * Acts as an index-only function by looking up the item at that index and passing both to the
 * block.
 */
package com.peltador.android.features.you.youtab.composable.utility

internal class IndexedItemInvoker(
    private val block: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    private fun invokeAt(i: Int): Any? {
        // An index outside 0 until items.size makes the list lookup throw before block is called.
        return block(i, items[i])
    }

    override operator fun invoke(p1: Int): Any? {
        return invokeAt(p1)
    }
}

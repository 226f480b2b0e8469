package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.models.SavedArticleItem

internal class ItemAccessor(private val items: List<SavedArticleItem>) :
    (Int) -> Any? {
    // Content type lookup: the item is read at the index, but every item shares the null content type.
    private fun getItem(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an out-of-range index, though the
        // value is discarded.
        items[index]
        return null
    }
    override fun invoke(p1: Int): Any? = getItem(p1)
}

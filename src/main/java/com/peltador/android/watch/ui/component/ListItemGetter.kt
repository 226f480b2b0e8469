package com.peltador.android.watch.ui.component

internal class ListItemGetter(
    private val list: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until list.size.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up only for its bounds check; the result is always null.
        list[index]
        return null
    }
}

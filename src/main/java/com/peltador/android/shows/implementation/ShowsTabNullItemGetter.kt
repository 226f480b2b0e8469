/*
 * Index-to-value function that reads items[index], throwing when out of range, but returns null.
 */
package com.peltador.android.shows.implementation

internal class ShowsTabNullItemGetter(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item: Any? = items[index]
        return null
    }
}

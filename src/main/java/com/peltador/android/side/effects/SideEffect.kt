/*
 * A pair of hooks run when a scroll-driven state is entered and left.
 */
package com.peltador.android.side.effects

sealed class SideEffect {
    abstract fun onEnter()
    abstract fun onExit()
}

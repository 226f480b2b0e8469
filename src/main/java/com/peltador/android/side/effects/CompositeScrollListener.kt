/*
 * Wraps each given side effect in its own scroll-direction listener, all sharing the activity's
 * view configuration, and forwards every scroll event to each of them in order.
 */
package com.peltador.android.side.effects

import android.view.ViewConfiguration
import androidx.activity.ComponentActivity

class CompositeScrollListener(
    componentActivity: ComponentActivity,
    vararg callbacks: SideEffect
) : OnScrollListener {
    private val listeners = callbacks.map {
        ScrollDirectionListener(it, ViewConfiguration.get(componentActivity))
    }

    override fun onScrolling(scrollY: Int, dy: Int) {
        listeners.forEach { it.onScrolling(scrollY, dy) }
    }
}

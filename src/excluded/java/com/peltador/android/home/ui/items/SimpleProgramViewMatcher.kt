/*
 * Predicate that returns true only for views that are SimpleProgramRecyclerView instances,
 * including subclasses.
 */
package com.peltador.android.home.ui.items

import android.view.View
import com.peltador.android.home.ui.views.SimpleProgramRecyclerView

object SimpleProgramViewMatcher : (View) -> Boolean {
    override fun invoke(view: View) = view is SimpleProgramRecyclerView
}

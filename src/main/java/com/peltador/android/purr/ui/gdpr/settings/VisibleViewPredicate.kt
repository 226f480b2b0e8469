/*
 * Treats a view as visible unless it is GONE, so INVISIBLE views still match.
 */
package com.peltador.android.purr.ui.gdpr.settings

import android.view.View

internal object VisibleViewPredicate : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view.visibility != View.GONE
    }
}

/*
 * Turns a no-argument refresh callback into a click listener that ignores the clicked view.
 */
package com.peltador.android.home.ui.views

import android.view.View

internal class LoadingRetryListener(
    private val onRefresh: Function0<Unit>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onRefresh()
    }
}

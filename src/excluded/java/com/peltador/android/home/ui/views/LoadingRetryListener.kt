package com.peltador.android.home.ui.views

import android.view.View
import unnamed.ZeroArgFunction

internal class LoadingRetryListener(
    private val onRefresh: ZeroArgFunction<Unit>
) : View.OnClickListener {

    /**
     * Ignores the clicked view and only runs the refresh callback.
     */
    override fun onClick(v: View?) {
        onRefresh()
    }
}

package com.peltador.android.now.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.peltador.android.R

/** The Now screen's offline notice: a snackbar that stays until hidden, whose action retries. */
class OfflineSnackbar(private val view: View, private val retry: () -> Unit) {
    private var snackbar: Snackbar? = null

    fun show() {
        if (snackbar?.isShown == true) return
        snackbar = Snackbar.make(view, R.string.now_offline_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.now_offline_retry) { retry() }
            .also { it.show() }
    }

    fun hide() {
        snackbar?.dismiss()
        snackbar = null
    }
}

/*
 * Builds indefinite-length Snackbars on the activity's content view, or on a coordinator layout
 * found inside it. Only the most recently built Snackbar is kept, so it can be queried or
 * dismissed later. Instances come from create, which passes the manager to a on the owner's
 * lifecycle, and onPause calls dismiss.
 */
package com.peltador.android.follow.common.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar
import com.peltador.android.follow.common.findCoordinatorLayout


/**
 * Private so that every instance is made through create.
 */
class SnackbarRetryManager private constructor(
        private val activity: Activity,
        private val onClickRetry: (View) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Null until the first show call, and each show call overwrites it with the new Snackbar.
     */
    private var snackbar: Snackbar? = null

    fun dismiss() {
        snackbar?.takeIf { it.s() }
                ?.g()
    }

    /**
     * Returns false when no Snackbar has been built yet.
     */
    fun isShowing() = snackbar?.t() ?: false

    fun showRetrySnackbar(msgResId: Int) {
        val androidContent = activity.findViewById<ViewGroup>(android.R.id.content)
        // Uses the content view itself when findCoordinatorLayout returns null; showSnackbar makes
        // the same choice.
        val snackbar = Snackbar.make(
                androidContent.findCoordinatorLayout() ?: androidContent,
                msgResId,
                Snackbar.LENGTH_INDEFINITE
        )

        snackbar
                .setAction(com.peltador.android.R.string.follow_retry_button, onClickRetry)
                .H()

        this.snackbar = snackbar
    }

    fun showSnackbar(msgResId: Int) {
        val androidContent = activity.findViewById<ViewGroup>(android.R.id.content)
        val snackbar = Snackbar.make(
                androidContent.findCoordinatorLayout() ?: androidContent,
                msgResId,
                Snackbar.LENGTH_INDEFINITE
        )

        this.snackbar = snackbar

        snackbar.H()
    }

    override fun onPause(owner: LifecycleOwner) {
        dismiss()
    }

    companion object {
        fun create(
                activity: Activity,
                lifecycleOwner: LifecycleOwner,
                onClickRetry: (View) -> Unit
        ): SnackbarRetryManager {

            return SnackbarRetryManager(activity, onClickRetry)
                    .also {
                        lifecycleOwner.lifecycle.a(it)
                    }
        }

    }
}

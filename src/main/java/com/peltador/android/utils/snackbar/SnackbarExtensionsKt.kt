/*
 * Extension helpers on SnackbarUtil that build common bars through its makeSnackbar and
 * showSnackbarWithAction members and show them at once. Both no-network variants start from the
 * same private builder and return the shown Snackbar, so callers can keep it and dismiss it later.
 */
package com.peltador.android.utils.snackbar

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import unnamed.R

private fun SnackbarUtil.createNoNetworkSnackBar(duration: Int): Snackbar {
    return this.makeSnackbar(R.string.no_network_message, duration)
}

fun SnackbarUtil.showIndefiniteRetrySnackBar(
    message: String,
    listener: () -> Unit) {
    // The action label is the retry string, and an indefinite bar stays until it is tapped or
    // dismissed.
    makeSnackbar(message, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, View.OnClickListener { listener() }).show()
}

@JvmOverloads
fun SnackbarUtil.showNoNetworkSnackBar(duration: Int = SnackbarUtil.DURATION_DEFAULT): Snackbar {
    val snackbar = createNoNetworkSnackBar(duration)
    snackbar.show()

    return snackbar
}

@JvmOverloads
fun SnackbarUtil.showNoNetworkSnackBarWithRetry(duration: Int = SnackbarUtil.DURATION_DEFAULT,
                                                listener: View.OnClickListener): Snackbar {
    val snackbar = createNoNetworkSnackBar(duration)
            .setAction(R.string.retry, listener)
    snackbar.show()
    return snackbar
}

fun SnackbarUtil.showPullToRefreshSnackBar() {
    makeSnackbar(R.string.pull_to_refresh, SnackbarUtil.DURATION_PULL_TO_REFRESH).show()
}

/**
 * crossinline is needed because the lambda runs later inside the click listener, where a non-local
 * return is not allowed.
 */
inline fun SnackbarUtil.showSnackbarWithAction(
        @StringRes messageRes: Int,
        duration: Int,
        @StringRes actionTextRes: Int,
        crossinline actionListener: () -> Unit
) = showSnackbarWithAction(
        messageRes,
        duration,
        actionTextRes,
        View.OnClickListener { actionListener() }
)

/** Tells the reader the device is offline (the no-network message). */
fun showOfflineError(snackbarUtil: SnackbarUtil) {
    snackbarUtil.showNoNetworkSnackBar()
}

/** Shows the generic error message. */
fun SnackbarUtil.showError() {
    showGenericError()
}

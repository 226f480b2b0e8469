/*
 * Implements SnackbarUtil for one Activity by passing each request to SnackbarHelper, which finds
 * where in the activity to anchor the bar. The helper returns null when it finds no anchor view,
 * and every builder here applies !! to that result, so callers get either a Snackbar or a
 * NullPointerException. Builders return the bar without showing it; the show methods build through
 * them and call show() themselves.
 */
package com.peltador.android.utils.snackbar

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.peltador.android.utils.TimeStampUtil
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import unnamed.R

class SnackbarPresenter(
        private val activity: Activity,
        private val timeStampUtil: TimeStampUtil) : SnackbarUtil {
    /**
     * Adapts a Kotlin lambda to View.OnClickListener; the clicked view is ignored and the lambda
     * runs with no arguments.
     */
    private class RetryClickListener(private val listener: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            listener.invoke()
        }
    }

    override fun makeSnackbar(@StringRes messageRes: Int,
                              duration: Int): Snackbar
            = SnackbarHelper.makeSnackbar(
            activity,
            messageRes,
            duration)!!

    override fun showBackgroundFetchError(instant: Instant) {
        // The instant goes in as epoch milliseconds, and the formatted result fills the
        // placeholder of the background fetch error string.
        val timestamp = timeStampUtil.formatTimestamp(instant.toEpochMilli(), TimeUnit.MILLISECONDS)
        val message = activity.getString(R.string.background_fetch_error, timestamp)
        makeSnackbar(message).show()

    }

    override fun makeSnackbar(@StringRes messageRes: Int): Snackbar
            = SnackbarHelper.makeSnackbar(activity, messageRes)!!

    override fun makeSnackbar(parentView: View,
                              @StringRes messageRes: Int,
                              duration: Int): Snackbar
            = SnackbarHelper.makeSnackbar(
            parentView,
            messageRes,
            duration)!!

    override fun makeSnackbar(message: String): Snackbar
            = SnackbarHelper.makeSnackbar(activity, message)!!

    override fun showSnackbarWithAction(@StringRes messageRes: Int,
                                   duration: Int,
                                   @StringRes actionTextRes: Int,
                                   actionListener: View.OnClickListener) {
        makeActionSnackbar(
            messageRes,
            duration,
            actionTextRes,
            actionListener).show()
    }

    override fun makeSnackbar(message: String, duration: Int): Snackbar
            = SnackbarHelper.makeSnackbar(
            activity,
            message,
            duration)!!

    /**
     * LENGTH_INDEFINITE keeps the bar on screen until the retry action is tapped or it is
     * dismissed some other way.
     */
    override fun showRetryAfterError(onRetryAfterAnError: () -> Unit) {
        makeActionSnackbar(R.string.retry_text_error,
            BaseTransientBottomBar.LENGTH_INDEFINITE,
            R.string.retry,
            RetryClickListener(onRetryAfterAnError)).show()
    }

    /**
     * This is not one of the SnackbarUtil overrides. It builds the action bar without showing it,
     * so callers must call show().
     */
    fun makeActionSnackbar(@StringRes messageRes: Int,
                           duration: Int,
                           @StringRes actionTextRes: Int,
                           actionListener: View.OnClickListener): Snackbar
            = SnackbarHelper.makeActionSnackbar(activity,
            messageRes,
            duration,
            actionTextRes,
            actionListener)!!
}

/*
 * Wraps SnackbarHelper's nullable builders so that callers get a non-null Snackbar or an
 * exception.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.peltador.android.utils.snackbar.SnackbarHelper

/**
 * Builds the View snackbars that SnackbarUtil shows, in the activity's content frame (see SnackbarHelper).
 */
object SnackbarFactory {

    /**
     * checkNotNull throws IllegalStateException when the helper returns null.
     */
    fun create(activity: Activity, message: CharSequence, duration: Int): Snackbar =
        checkNotNull(SnackbarHelper.makeSnackbar(activity, message, duration))

    /**
     * Same null check; here the message is a String rather than a CharSequence.
     */
    fun createWithAction(
        activity: Activity,
        message: String,
        duration: Int,
        actionText: String,
        actionListener: View.OnClickListener,
    ): Snackbar =
        checkNotNull(SnackbarHelper.makeActionSnackbarWithText(activity, message, duration, actionText, actionListener))
}

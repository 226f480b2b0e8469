/*
 * Builds Snackbars anchored to an activity. Every overload ends in the View-and-CharSequence
 * makeSnackbar, which returns null when either argument is null and otherwise caps the message at
 * three lines. Activity overloads pick the anchor with findContentView. The action variants attach
 * a label and listener only when a bar was built, and nothing here calls show().
 */
package com.peltador.android.utils.snackbar

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import unnamed.R
import com.google.android.material.R as MaterialR

/**
 * Helper methods for creating Snackbars.
 */
object SnackbarHelper {

    /**
     * Snackbar.make climbs from the given view to a CoordinatorLayout or the window content. If
     * content_frame is a CoordinatorLayout whose parent DrawerLayout has the start drawer open,
     * starting from the DrawerLayout skips that coordinator; otherwise the coordinator itself is
     * the anchor. When content_frame is not a coordinator, the window's content view is used, and
     * that lookup may return null.
     */
    private fun findContentView(activity: Activity): View? {
        val contentView = activity.findViewById<View>(R.id.content_frame)
        return if (contentView is CoordinatorLayout) {
            val parent = contentView.parent
            if (parent is DrawerLayout && parent.isDrawerOpen(GravityCompat.START)) {
                parent as ViewGroup

            } else {
                contentView as ViewGroup
            }
        } else {
            activity.window.decorView.findViewById<View>(android.R.id.content)
        }
    }

    /** Tells the reader the device is offline, through the screen's [snackbarUtil]. */
    @JvmStatic fun showOfflineSnackbar(snackbarUtil: SnackbarUtil) {
        snackbarUtil.showNoNetworkSnackBar()
    }

    /**
     * Kotlin callers can omit duration, which then defaults to LENGTH_LONG.
     */
    @JvmStatic fun makeSnackbar(activity: Activity, @StringRes messageRes: Int, duration: Int = Snackbar.LENGTH_LONG): Snackbar? {
        return makeSnackbar(findContentView(activity), activity.getString(messageRes), duration)
    }

    @JvmStatic fun makeSnackbar(activity: Activity,
                                message: CharSequence, duration: Int = Snackbar.LENGTH_LONG): Snackbar? {
        return makeSnackbar(findContentView(activity), message, duration)
    }

    @JvmStatic fun makeSnackbar(parentView: View, @StringRes messageRes: Int,
                                   duration: Int): Snackbar? {
        return makeSnackbar(parentView, parentView.resources.getString(messageRes), duration)
    }

    @JvmStatic fun makeSnackbar(view: View?, message: CharSequence?, duration: Int): Snackbar? {
        val snackbar = if (view != null && message != null) Snackbar.make(view, message, duration) else null
        if (snackbar != null) {
            // A custom layout may lack the Material message TextView, so the lookup uses a safe
            // call.
            val textView = snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)
            textView?.maxLines = 3
        }
        return snackbar
    }

    @JvmStatic fun makeActionSnackbar(activity: Activity,
                                          @StringRes messageRes: Int,
                                          duration: Int,
                                          @StringRes actionTextRes: Int,
                                          actionListener: View.OnClickListener): Snackbar? {
        val snackbar = makeSnackbar(activity, messageRes, duration)
        // setAction returns the same Snackbar, so this yields the configured bar, or null if no
        // bar was built.
        return snackbar?.setAction(actionTextRes, actionListener)
    }

    @JvmStatic fun makeActionSnackbarWithText(activity: Activity,
                                          message: String,
                                          duration: Int,
                                          actionText: String,
                                          actionListener: View.OnClickListener): Snackbar? {
        val snackbar = makeSnackbar(activity, message, duration)
        return snackbar?.setAction(actionText, actionListener)
    }
}

/*
 * Manages one onboarding snackbar that shows a following count. The snackbar is attached to a
 * coordinator layout found from the activity's content view, or to the content view itself if none
 * is found. Instances come only from create, which registers the manager as a lifecycle observer,
 * so each pause of the owner calls dismiss. updateFollowingCount dismisses on zero. Any other
 * count is passed to the view and then goes through showIndefinitely, which sets an indefinite
 * duration and, on tablets, widens the snackbar's parent before calling H.
 */
package com.peltador.android.follow.onboarding.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.peltador.android.follow.common.findCoordinatorLayout
import com.peltador.android.utils.DeviceUtils
import com.peltador.text.size.TextSizePreferences

class FollowSnackbarManager private constructor(
    host: Activity,
    textSizePreferences: TextSizePreferences
) : DefaultLifecycleObserver {

    private val view = FollowSnackbarView(host).also { it.textSizePreferences = textSizePreferences }

    private val activityContentView =
        host.findViewById<ViewGroup>(android.R.id.content)

    private val snackbar = OnboardingSnackbar(
        activityContentView.findCoordinatorLayout() ?: activityContentView,
        view
    )

    /**
     * This is read once, at construction, so the tablet branch is fixed for the manager's life.
     */
    private val isTablet = DeviceUtils.isTablet(host)


    private fun findParentView(child: View): View? {
        return child.parent as? View
    }

    // On tablets the snackbar's container is stretched to the full width before showing
    private fun adjustLayout(snackbar: BaseTransientBottomBar<*>) {
        if (isTablet) {
            // The parent's params are preferred. If there is no parent, the snackbar view's own
            // params get the new width in place, and the assignment below does nothing.
            val layoutParams =
                findParentView(snackbar.view)?.layoutParams ?: snackbar.view.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The width is set on the params, and they are assigned back to the parent.
            findParentView(snackbar.view)?.layoutParams = layoutParams
            snackbar.H()
        } else {
            snackbar.H()
        }
    }

    private fun showIndefinitely() {
        // Duration and layout are applied only when s() returns false. Otherwise a new count
        // reaches just the view.
        if (!snackbar.s()) {
            snackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
            adjustLayout(snackbar)
        }
    }

    fun dismiss() {
        snackbar.g()
    }


    fun setOnGoToFeedListener(callback: () -> Unit) {
        view.setBtnAction { callback() }
    }

    fun updateFollowingCount(count: Int) {
        // A count of zero never reaches the view, so the last nonzero count stays set there.
        if (count == 0)
            dismiss()
        else {
            view.setFollowingTopicCount(count)
            showIndefinitely()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        dismiss()
    }

    companion object {

        fun create(
            activity: Activity,
            lifecycleOwner: LifecycleOwner,
            textSizePreferences: TextSizePreferences
        ): FollowSnackbarManager {
            return FollowSnackbarManager(activity, textSizePreferences).also {
                lifecycleOwner.lifecycle.addObserver(it)
            }
        }
    }

}

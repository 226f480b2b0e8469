/*
 * Decides what happens when the reader asks for comments on the current asset. With no asset or no
 * network it shows an offline snackbar. Otherwise it records a tracking event and then either
 * starts a separate comments activity on phones or, on tablets, hands the asset to the comment
 * layout presenter in place. The asset must be set from outside before each call, and on tablets
 * with an overlay showing the overlay is dismissed while the new commentAction is stored but not
 * run here.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.api.cms.Asset
import com.peltador.android.comments.CommentsAnimationManager
import com.peltador.android.comments.CommentsAnimatorListener
import com.peltador.android.comments.presenter.CommentLayoutPresenter
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.navigation.factory.CommentActivityIntentFactory
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import unnamed.EventKind
import unnamed.EventProperties
import unnamed.OverlayHost

class CommentHandler(private val activity: Activity,
                     private val networkStatus: NetworkStatus,
                     private val et2Scope: ET2Scope,
                     private val commentLayoutPresenter: CommentLayoutPresenter,
                     private val snackbarUtil: SnackbarUtil
){

    /**
     * Default action. The lambda reads the asset property when it runs, not when it is created,
     * and casts the activity to CommentsAnimatorListener. The first tablet call to
     * handleCommentAction replaces it.
     */
    var commentAction = {
        commentLayoutPresenter.setCurrentAsset(asset, "")
        CommentsAnimationManager(activity, activity as CommentsAnimatorListener).animatePanel()
    }
        private set
    var asset : Asset? = null

    private fun trackViewCommentsEvent() {
        et2Scope.trackEvent(EventKind.Interaction(), EventProperties("view comments", "view comments"))
    }

    /**
     * The callback is used only on the tablet path, where it runs right after the presenter
     * receives the asset.
     */
    fun handleCommentAction(animationCallback: () -> Unit = {}) {
        if (asset != null && networkStatus.isConnected()) {
            trackViewCommentsEvent()

            if (DeviceUtils.isTablet(activity)) {
                commentAction = {
                    commentLayoutPresenter.setCurrentAsset(asset, "")
                    animationCallback()
                }
                if (activity is OverlayHost && activity.isOverlayShowing()) {
                    activity.dismissOverlay(true)
                } else {
                    commentAction()
                }
            } else {
                // Because asset is a mutable property, the null check above does not smart-cast
                // it, so a non-null assertion is used here.
                activity.startActivity(CommentActivityIntentFactory.createCommentsIntent(activity, asset!!.getSafeUri(), ""))
            }
        } else {
            snackbarUtil.showOfflineMessage()
        }
    }

}

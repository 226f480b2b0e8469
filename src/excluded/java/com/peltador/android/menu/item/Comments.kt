/*
 * Defines the comments entry of the article menu and wires it to CommentHandler. When the menu is
 * prepared, the item is shown only for hybrid articles or legacy collections with comments. If
 * comments are enabled and the device is online, it passes the asset to the handler and installs a
 * bound MenuCommentsView as the item's action view. Taps on that view and clicks on the menu item
 * both go through handleCommentAction, but only the view tap supplies the panel animation
 * callback.
 */
package com.peltador.android.menu.item

import com.peltador.android.R
import android.app.Activity
import com.peltador.android.api.cms.AssetUtils
import com.peltador.android.comments.CommentsAnimationManager
import com.peltador.android.comments.CommentsAnimatorListener
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.NetworkStatus
import unnamed.ContextUtils
import unnamed.MenuCommentsView
import unnamed.MenuIdRes
import unnamed.ViewLabelUtil

class Comments(
        private val activity: Activity,
        private val networkStatus: NetworkStatus,
        private val menuCommentsView: MenuCommentsView,
        private val commentsHandler: CommentHandler
) : MenuData(
    title = com.peltador.android.R.string.comments,
    menuResId = R.id.action_comments,
    order = 0,
    placeholderViewId = MenuIdRes.menu_first_position_item,
    needsDataSubscriber = false,
    showAsAction = 2,
    isEnabled = true
) {

    init {
        onPrepare { menuState ->
            val commentsItem = menuState.menu.findItem(menuResId)
            if (commentsItem != null) {
                val asset = menuState.asset
                if (asset != null && (menuState.articleFragmentType == ArticleFragmentType.HYBRID || AssetUtils.isLegacyCollectionWithComments(asset))) {
                    // When comments are disabled or the device is offline, the view is cleared but
                    // the item's visibility is left as it was.
                    if (asset.isCommentsEnabled && networkStatus.isConnected()) {
                        commentsHandler.asset = asset
                        menuCommentsView.bind(asset)
                        with(menuCommentsView.getView()) {
                            setOnClickListener { animateCommentsPanel() }
                            val commentStringRes = ContextUtils.resolve(activity).getResources().getString(title)
                            // Labels the action view with the same string resource used as the
                            // menu item's title.
                            ViewLabelUtil.setLabel(this, commentStringRes)
                            commentsItem.actionView = this
                        }
                        commentsItem.isVisible = true
                    } else {
                        menuCommentsView.clear()
                    }
                } else {
                    commentsItem.isVisible = false
                    menuCommentsView.clear()
                }
            }
        }

        // No callback is passed, so on a tablet the presenter receives the asset but no panel
        // animation starts from here; true is returned as the click result.
        onMenuItemClick {
            commentsHandler.handleCommentAction()
            true
        }
    }

    /**
     * On tablets the handler calls this callback after setting the presenter's asset. The
     * animation runs only if the activity implements CommentsAnimatorListener, so other activities
     * get no animation rather than a failed cast.
     */
    private fun animateCommentsPanel() {
        commentsHandler.handleCommentAction {
            if (DeviceUtils.isTablet(activity)) {
                if (activity is CommentsAnimatorListener) {
                    CommentsAnimationManager(activity, activity as CommentsAnimatorListener).animatePanel()
                }
            }
        }
    }
}

/*
 * Menu entry that offers saving the current article's asset. Its prepare action shows the item
 * only when the fragment type and asset are saveable and the asset is not already saved. Only then
 * does it install a click action that saves the asset and, if the flag is on, requests an in-app
 * review. Unsave uses the same checks with isSaved not negated, so for one asset and state only
 * one of the two passes.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData
import com.peltador.android.menu.SaveMenuHelper
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.android.entitlements.ECommClient
import unnamed.InAppReviewHandler
import com.peltador.android.menu.item.SaveVisibilityChecker as SaveAvailability

class Save(
    activity: Activity,
    private val savedManager: SavedManager,
    private val saveMenuHelper: SaveMenuHelper,
    private val eCommClient: ECommClient,
    private val inAppReviewHandler: InAppReviewHandler,
    private val featureFlagUtil: FeatureFlagUtil,
) : MenuData(
    titleId = R.string.articleSave,
    menuItemId = R.id.article_front_save,
    groupId = 0,
    orderInCategory = R.integer.menu_first_position_item,
    checkable = false,
    showAsAction = 1,
    icon = R.drawable.ic_save,
    iconVisible = true,
) {

    init {
        setPrepareAction { menuItemInfo ->
            menuItemInfo.menu.findItem(menuItemId)?.let { menuItem ->
                menuItem.isVisible = isSaveEligible(menuItemInfo.fragmentType, menuItemInfo.asset)

                if (menuItem.isVisible) {
                    setClickAction { _ ->
                        saveMenuHelper.save(menuItemInfo.asset)
                        if (featureFlagUtil.isInAppReviewEnabled()) {
                            inAppReviewHandler.requestReview()
                        }
                        // Returning true reports the click as handled.
                        true
                    }
                }
            }
        }
    }

    /**
     * The && short-circuits, so isSaved and the !! on asset run only after isSaveable returned
     * true for this type and asset.
     */
    private fun isSaveEligible(type: ArticleFragmentType?, asset: Asset?): Boolean {
        return SaveAvailability.isSaveable(type, asset) &&
            !SaveAvailability.isSaved(asset!!, eCommClient, savedManager)
    }
}

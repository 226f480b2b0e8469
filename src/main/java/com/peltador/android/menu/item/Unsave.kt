/*
 * Menu entry that offers removing the current article's asset from saved items. Its prepare action
 * shows the item only when the asset is saveable and already saved. Only then does it install a
 * click action that passes that asset to the helper's unsave and reports the click as handled.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData
import com.peltador.android.menu.SaveMenuHelper
import com.peltador.android.saved.SavedManager
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.menu.item.SaveVisibilityChecker as SaveAvailability

class Unsave(
    activity: Activity,
    private val savedManager: SavedManager,
    private val saveMenuHelper: SaveMenuHelper,
    private val eCommClient: ECommClient,
) : MenuData(
    titleId = R.string.articleUnsave,
    menuItemId = R.id.article_front_unsave,
    groupId = 0,
    orderInCategory = R.integer.menu_first_position_item,
    checkable = false,
    showAsAction = 1,
    icon = R.drawable.ic_saved,
    iconVisible = true,
) {

    init {
        setPrepareAction { menuItemInfo ->
            menuItemInfo.menu.findItem(menuItemId)?.let { menuItem ->
                menuItem.isVisible = isUnsaveEligible(menuItemInfo.fragmentType, menuItemInfo.asset)

                if (menuItem.isVisible) {
                    setClickAction { _ ->
                        saveMenuHelper.unsave(menuItemInfo.asset)
                        true
                    }
                }
            }
        }
    }

    /**
     * This is the same check as Save's eligibility, but isSaved is not negated here. The && means
     * the !! on asset is reached only after isSaveable returns true.
     */
    private fun isUnsaveEligible(type: ArticleFragmentType?, asset: Asset?): Boolean {
        return SaveAvailability.isSaveable(type, asset) &&
            SaveAvailability.isSaved(asset!!, eCommClient, savedManager)
    }
}

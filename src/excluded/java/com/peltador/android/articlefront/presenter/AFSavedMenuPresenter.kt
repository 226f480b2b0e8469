/*
 * Shows either the save or the unsave item on the article front menu to match an asset's saved
 * state. Saves go through the save handler, whose callback refreshes the items. A save held back
 * until login runs once the user is logged in.
 */
package com.peltador.android.articlefront.presenter

import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.view.BaseMenuPresenter

class AFSavedMenuPresenter(
    private val saveHandler: SaveHandler,
    private val savedManager: SavedManager,
    private val eCommClient: ECommClient
) : BaseMenuPresenter() {

    /**
     * Exactly one of the two items is visible; any item missing from the menu is skipped.
     */
    fun updateMenuItems(saved: Boolean) {
        findMenuItem(R.id.article_front_save)?.run {
            isVisible = !saved
        }
        findMenuItem(R.id.article_front_unsave)?.run {
            isVisible = saved
        }
    }

    fun handleSave(asset: Asset?) {

        if (asset == null) return

        saveHandler.run {
            // The callback's Boolean becomes the new saved state for the menu items.
            saveAsset(asset, SaveOrigin.ARTICLE_FRONT) { updateMenuItems(it) }
        }
    }

    fun handleSavedAfterLogin(asset: Asset?) {
        if (savedManager.isSavedAfterLoginAsset(asset?.safeUri) && eCommClient.isLoggedIn()) {
            handleSave(asset)
        }
    }
}

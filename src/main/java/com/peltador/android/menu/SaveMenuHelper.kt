package com.peltador.android.menu

import android.app.Activity
import com.peltador.android.api.cms.Asset
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.SaveOrigin

/**
 * Carries out the article menu's Save and Unsave items, and refreshes the menu when the saved state
 * of the asset changes.
 */
class SaveMenuHelper(
    private val activity: Activity,
    private val saveHandler: SaveHandler,
    private val savedManager: SavedManager,
    private val eCommClient: ECommClient,
) {
    /**
     * Called once the fragment's asset is loaded: a save the user asked for before logging in is
     * carried out now that they are logged in.
     */
    fun bind(asset: Asset) {
        if (savedManager.isSavedAfterLoginAsset(asset.safeUri) && eCommClient.isLoggedIn()) {
            save(asset)
        }
    }

    /** A null asset is ignored. */
    fun save(asset: Asset?) {
        if (asset == null) return
        saveHandler.saveAsset(asset, SaveOrigin.ARTICLE_FRONT) { activity.invalidateOptionsMenu() }
    }

    /** A null asset is ignored. */
    fun unsave(asset: Asset?) {
        if (asset == null) return
        saveHandler.unsaveAsset(asset, SaveOrigin.ARTICLE_FRONT) { activity.invalidateOptionsMenu() }
    }
}

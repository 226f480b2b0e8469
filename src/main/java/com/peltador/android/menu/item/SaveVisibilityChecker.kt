package com.peltador.android.menu.item

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.entitlements.LoginController
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData
import com.peltador.android.saved.SavedManager

object SaveVisibilityChecker {
    /**
     * Login is checked before the saved list, so a logged-out user always counts as not saved,
     * even when the asset url is saved.
     */
    fun isSavedAndEntitled(asset: Asset, eCommClient: LoginController, savedManager: SavedManager): Boolean =
        eCommClient.isLoggedIn() && savedManager.isSaved(asset.url)

    // Interactive assets shown in a web view count as saveable too.
    fun canSave(type: ArticleFragmentType?, asset: Asset?): Boolean =
        asset != null && (MenuData.isHybridType(type) || type == ArticleFragmentType.WEB && asset is InteractiveAsset)

    /** [canSave] under the name the Save and Unsave entries call. */
    fun isSaveable(type: ArticleFragmentType?, asset: Asset?): Boolean = canSave(type, asset)

    /** [isSavedAndEntitled] for the Save and Unsave entries, which ask their ECommClient for the login. */
    fun isSaved(asset: Asset, eCommClient: ECommClient, savedManager: SavedManager): Boolean =
        eCommClient.isLoggedIn() && savedManager.isSaved(asset.url)
}

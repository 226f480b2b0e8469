package unnamed

import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin

/**
 * The options menu's save entry (MenuItemRegistry, the reader's saved articles).
 */
class SaveMenuItem() : MenuItem2(
    titleRes = R.string.action_save,
    itemId = R.id.action_save,
    groupId = 0,
    order = null,
    showAsAction = 1,
) {
    /**
     * The form the activity component builds for an article screen: the entry saves the asset the
     * menu was last prepared with to the reader's saved articles through the app's save (which asks
     * a signed-out reader to log in first); with no asset the tap is not handled.
     */
    constructor(saveHandler: SaveHandler) : this() {
        var asset: Asset? = null
        setPreparer { param -> asset = param.asset }
        setHandler {
            val saved = asset?.takeIf { it.uri != null && it.url != null }
            if (saved != null) {
                saveHandler.saveWithCallback(saveable = SimpleSaveable(saved.uri!!, saved.url!!), saveOrigin = SaveOrigin.ARTICLE_FRONT) {}
            }
            saved != null
        }
    }
}

package unnamed

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.api.cms.Asset
import com.peltador.android.utils.ShareOrigin

/**
 * The options menu's share entry (MenuItemRegistry): kept on web screens when the intent allows sharing; the hosting screen handles the tap by its id.
 */
class ShareMenuItem() : MenuItem2(
    titleRes = R.string.action_share,
    itemId = R.id.action_share,
    groupId = 0,
    order = null,
    showAsAction = 1,
) {
    /**
     * The form the activity component builds for an article screen: the entry shares the asset
     * the menu was last prepared with, from the article; with no asset the tap is not handled.
     */
    constructor(activity: Activity, sharingManager: SharingManager) : this() {
        var asset: Asset? = null
        setPreparer { param -> asset = param.asset }
        setHandler {
            val shared = asset
            if (shared != null) sharingManager.share(activity, shared, ShareOrigin.ARTICLE_FRONT)
            shared != null
        }
    }
}

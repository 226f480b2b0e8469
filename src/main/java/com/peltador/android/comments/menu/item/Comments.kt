package com.peltador.android.comments.menu.item

import com.peltador.android.api.cms.Asset
import com.peltador.android.comments.R
import unnamed.MenuItem2
import com.peltador.android.comments.R.integer as MenuItemResources

/**
 * Bound to action_comments; positional arguments must keep MenuItem2's parameter order.
 */
class Comments() : MenuItem2(
    R.string.comments,
    R.id.action_comments,
    0,
    MenuItemResources.menu_second_position_item,
    false,
    2,
    highlighted = false
) {
    /**
     * The form the activity component builds: the entry shows for an asset whose comments are open and opens the comments
     * screen of the asset the menu was last prepared with through [commentHandler]; with no such asset the tap is not handled.
     */
    constructor(commentHandler: CommentHandler) : this() {
        var asset: Asset? = null
        setPreparer { param ->
            asset = param.asset?.takeIf { it.isCommentsEnabled && it.uri != null }
            param.menu.findItem(id)?.isVisible = asset != null
        }
        setHandler {
            asset?.let { commentHandler.openCommentsScreen(it.sectionDisplayName, it.safeUri, null) }
            asset != null
        }
    }
}

package unnamed

import com.peltador.android.R

/**
 * The options menu's share entry (MenuItemRegistry): kept on web screens when the intent allows sharing; the hosting screen handles the tap by its id.
 */
class ShareMenuItem : MenuItem2(
    titleRes = R.string.action_share,
    itemId = R.id.action_share,
    groupId = 0,
    order = null,
    showAsAction = 1,
)

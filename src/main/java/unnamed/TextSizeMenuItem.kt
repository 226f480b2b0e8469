package unnamed

import com.peltador.android.R

/**
 * The options menu's text size entry (MenuItemRegistry); the hosting screen handles the tap by its id.
 */
class TextSizeMenuItem : MenuItem2(
    titleRes = R.string.action_text_size,
    itemId = R.id.action_text_size,
    groupId = 0,
    order = null,
    showAsAction = 0,
)

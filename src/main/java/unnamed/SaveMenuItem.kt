package unnamed

import com.peltador.android.R

/**
 * The options menu's save entry (MenuItemRegistry, the reader's saved articles); the hosting screen
 * handles the tap by its id.
 */
class SaveMenuItem : MenuItem2(
    titleRes = R.string.action_save,
    itemId = R.id.action_save,
    groupId = 0,
    order = null,
    showAsAction = 1,
)

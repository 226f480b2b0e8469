package unnamed

import com.peltador.android.R

/**
 * The options menu's help entry (MenuItemRegistry); the hosting screen handles the tap by its id.
 */
class HelpMenuItem : MenuItem2(
    titleRes = R.string.action_help,
    itemId = R.id.action_help,
    groupId = 0,
    order = null,
    showAsAction = 0,
)

package unnamed

import com.peltador.android.R

/**
 * The options menu's search entry (MenuItemRegistry); the hosting screen handles the tap by its id.
 */
class SearchMenuItem : MenuItem2(
    titleRes = R.string.action_search,
    itemId = R.id.action_search,
    groupId = 0,
    order = null,
    showAsAction = 1,
)

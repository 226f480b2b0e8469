package unnamed

import android.app.Activity
import android.content.Intent
import com.peltador.android.R
import com.peltador.android.browse.searchlegacy.SearchActivity

/**
 * The options menu's search entry (MenuItemRegistry): it opens the app's search screen, as the Sections tab's search does.
 */
class SearchMenuItem(activity: Activity) : MenuItem2(
    titleRes = R.string.action_search,
    itemId = R.id.action_search,
    groupId = 0,
    order = null,
    showAsAction = 1,
) {
    init {
        setOnItemClick {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
            true
        }
    }
}

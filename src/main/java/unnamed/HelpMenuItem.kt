package unnamed

import android.app.Activity
import android.content.Intent
import com.peltador.android.R
import com.peltador.android.activity.HelpActivity

/**
 * The options menu's help entry (MenuItemRegistry): it opens the help screen.
 */
class HelpMenuItem(activity: Activity) : MenuItem2(
    titleRes = R.string.action_help,
    itemId = R.id.action_help,
    groupId = 0,
    order = null,
    showAsAction = 0,
) {
    init {
        setOnItemClick {
            activity.startActivity(Intent(activity, HelpActivity::class.java))
            true
        }
    }
}

package unnamed

import com.peltador.android.R

/**
 * The options menu's download entry (MenuItemRegistry, the offline downloads). Nothing gives it
 * work, so it is not shown.
 */
class DownloadMenuItem : MenuItem2(
    titleRes = R.string.action_download,
    itemId = R.id.action_download,
    groupId = 0,
    order = null,
    showAsAction = 0,
) {
    override val isVisible: Boolean? = false
}

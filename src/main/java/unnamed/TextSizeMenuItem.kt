package unnamed

import com.peltador.android.R

/**
 * The options menu's text size entry (MenuItemRegistry); the hosting screen handles the tap by its id, the
 * font-resize id that FontResizeMenuHandler answers with the font-resize dialog.
 */
class TextSizeMenuItem : MenuItem2(
    titleRes = R.string.action_text_size,
    itemId = R.id.menu_font_resize,
    groupId = 0,
    order = null,
    showAsAction = 0,
)

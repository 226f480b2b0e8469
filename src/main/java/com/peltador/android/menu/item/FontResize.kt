/*
 * Adds a font-resize overflow entry that is looked up by its own item id on each menu prepare and
 * shown only while the web start URL is null or empty.
 */
package com.peltador.android.menu.item

import android.view.MenuItem
import com.peltador.android.R
import com.peltador.android.menu.MenuData

class FontResize : MenuData(
    R.string.dialog_menu_font_resize,
    R.id.menu_font_resize,
    groupId = 1,
    order = R.integer.main_menu_order_font_resize,
    isVisible = true,
    showsAsAction = MenuItem.SHOW_AS_ACTION_NEVER,
    preparesItem = true
) {
    init {
        onPrepare = { param ->
            param.menu.findItem(itemId)?.isVisible = param.webStartUrl.isNullOrEmpty()
        }
    }
}

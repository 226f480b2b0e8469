/*
 * Opens the font resize dialog when the font-resize menu item is picked; true marks the item
 * consumed, and false leaves it for other handlers.
 */
package com.peltador.android.home.ui.utils

import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.peltador.android.R
import com.peltador.android.preference.font.FontResizeDialogFragment

class FontResizeMenuHandler {

    fun handleMenuItem(item: MenuItem, fragmentManager: FragmentManager): Boolean {
        if (item.itemId == R.id.menu_font_resize) {
            FontResizeDialogFragment.show(fragmentManager)
            return true
        }
        return false
    }
}

package com.peltador.android.comments.menu.item

import com.peltador.android.comments.R
import unnamed.MenuItem2
import com.peltador.android.comments.R.integer as MenuItemResources

/**
 * Bound to action_comments; positional arguments must keep MenuItem2's parameter order.
 */
class Comments : MenuItem2(
    R.string.comments,
    R.id.action_comments,
    0,
    MenuItemResources.menu_second_position_item,
    false,
    2,
    highlighted = false
)

/*
 * Pairs each kind of management list row with an integer type code and a layout; HEADER and
 * SUBHEADER share one layout.
 */
package com.peltador.android.follow.management

import unnamed.LayoutRes

enum class ManagementItemType(val type: Int, val layout: Int) {
    HEADER(0, LayoutRes.follow_channel_manager_header),
    SUBHEADER(1, LayoutRes.follow_channel_manager_header),
    EMPTY(2, LayoutRes.follow_channel_manager_empty_followed),
    ITEM(3, LayoutRes.follow_channel_manager_item),
    FOOTER(4, LayoutRes.follow_channel_manager_footer)
}

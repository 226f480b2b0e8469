package com.peltador.android.comments.ui.view

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Widths and gaps of the reply-thread divider lines. */
internal object Dimens {
    val dividerWidth: Dp = 2.dp
    val thinDividerWidth: Dp = 1.dp

    /** The space before each divider line. */
    val dividerGap: Dp = 8.dp

    /** The spaces on either side of a single (not repeated) line. */
    val leadingGap: Dp = 8.dp
    val trailingGap: Dp = 8.dp

    /** The gap between a button's label and what follows it. */
    val spacing: Dp = 4.dp

    /** The search field's rounded corners, its search icon and its clear button. */
    val cornerRadius: Dp = 8.dp
    val iconSize: Dp = 20.dp
    val clearIconSize: Dp = 16.dp

    /** The outline of a dropdown bubble. */
    val BORDER_WIDTH: Dp = 1.dp

    /** How far a dropdown bubble's content is lifted into the menu's own top padding. */
    val MENU_CONTENT_OFFSET: Dp = 8.dp
}

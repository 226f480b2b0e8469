package com.peltador.android.home.ui.presenters

import com.peltador.android.home.ui.styles.PageStyle
import com.xwray.groupie.Group

/**
 * Represents the Home Screen Page, the data to be taken by the view.
 */
data class Page(
    val reference: String,
    val style: PageStyle,
    val groups: List<Group>
)

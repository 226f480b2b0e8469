package com.peltador.android.menu

import android.view.MenuItem
import com.peltador.android.fragment.article.ArticleFragmentType

open class MenuData(
    var titleRes: Int,
    val groupId: Int = 0,
    val itemId: Int = 0,
    var iconRes: Int? = null,
    var visible: Boolean? = null,
    val subtitleRes: Int? = null,
    val shareIconRes: Int? = null,
    val badgeRes: Int? = null,
    val showTooltip: Boolean = false,
    var onPrepare: ((MenuPreparerParam) -> Unit)? = { },
    var onItemClick: ((MenuItem) -> Boolean)? = null
) {
    /** The integer resource that places the entry in its group; null keeps the menu's own order. */
    var order: Int? = null

    /** The MenuItem.SHOW_AS_ACTION_* flags of the entry; null leaves the menu's default. */
    var showsAsAction: Int? = null

    /** Whether [onPrepare] runs before the menu shows. */
    var preparesItem: Boolean = true

    /** An entry described by its order resource and action flags, shown as [isVisible] says. */
    constructor(
        titleRes: Int,
        itemId: Int,
        groupId: Int = 0,
        order: Int? = null,
        isVisible: Boolean? = null,
        showsAsAction: Int? = null,
        iconResId: Int? = null,
        preparesItem: Boolean = true
    ) : this(titleRes = titleRes, groupId = groupId, itemId = itemId, iconRes = iconResId, visible = isVisible) {
        this.order = order
        this.showsAsAction = showsAsAction
        this.preparesItem = preparesItem
    }

    companion object {
        /**
         * A null type is not in the list, so it yields false. Only HYBRID counts.
         */
        fun isHybridType(type: ArticleFragmentType?) = type in listOf(ArticleFragmentType.HYBRID)
    }
}

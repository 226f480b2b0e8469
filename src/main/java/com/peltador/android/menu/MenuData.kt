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

    /** Whether the entry is checkable (the item-id form's flag). */
    var checkable: Boolean = false

    /** Whether the entry's icon shows (the item-id form's flag). */
    var iconVisible: Boolean = true

    /** The entry's menu item id, under the name the item-id form gives it. */
    val menuItemId: Int get() = itemId

    /** An entry in the item-id form: its title, item id, group, order resource, action flags and icon. */
    constructor(
        titleId: Int,
        menuItemId: Int,
        groupId: Int,
        orderInCategory: Int,
        checkable: Boolean,
        showAsAction: Int,
        icon: Int,
        iconVisible: Boolean
    ) : this(titleRes = titleId, groupId = groupId, itemId = menuItemId, iconRes = icon) {
        this.order = orderInCategory
        this.showsAsAction = showAsAction
        this.checkable = checkable
        this.iconVisible = iconVisible
    }

    /** Sets what runs before the menu shows (the item-id form's name for [onPrepare]). */
    fun setPrepareAction(action: (MenuPreparerParam) -> Unit) {
        onPrepare = action
    }

    /** Sets what a tap on the entry does (the item-id form's name for [onItemClick]). */
    fun setClickAction(action: (MenuItem) -> Boolean) {
        onItemClick = action
    }

    companion object {
        /**
         * A null type is not in the list, so it yields false. Only HYBRID counts.
         */
        fun isHybridType(type: ArticleFragmentType?) = type in listOf(ArticleFragmentType.HYBRID)
    }
}

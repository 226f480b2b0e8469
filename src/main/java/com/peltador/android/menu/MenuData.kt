package com.peltador.android.menu

import android.view.MenuItem
import com.peltador.android.fragment.article.ArticleFragmentType
import unnamed.MenuItem2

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
) : MenuItem2(titleRes, itemId, groupId, null, visible, null, icon = iconRes) {
    // The entry as the menu manager reads a MenuItem2: its current title, order, visibility,
    // action flags and icon, what it prepares (with the manager's parameters) and its click.
    override val title: Int get() = titleRes
    override val orderInGrp: Int? get() = order
    override val isVisible: Boolean? get() = visible
    override val showAsAction: Int? get() = showsAsAction
    override val icon: Int? get() = iconRes

    override val preparer: ((unnamed.MenuPreparerParam) -> Unit)?
        get() = onPrepare?.takeIf { preparesItem }?.let { prepare ->
            { param ->
                prepare(MenuPreparerParam(param.menu, param.articleFragmentType, param.asset, null, param.webIsShowShare, null, null, null))
            }
        } ?: super.preparer

    override val handler: (suspend (MenuItem) -> Boolean)?
        get() = onItemClick?.let { click -> { item: MenuItem -> click(item) } } ?: super.handler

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
        checkable: Boolean = false,
        showAsAction: Int,
        icon: Int,
        iconVisible: Boolean = true
    ) : this(titleRes = titleId, groupId = groupId, itemId = menuItemId, iconRes = icon) {
        this.order = orderInCategory
        this.showsAsAction = showAsAction
        this.checkable = checkable
        this.iconVisible = iconVisible
    }

    /** An entry by its title, item id, action flags, order resource, first visibility and group. */
    constructor(
        title: Int,
        itemId: Int,
        showType: Int,
        order: Int,
        isVisible: Boolean,
        groupId: Int
    ) : this(titleRes = title, groupId = groupId, itemId = itemId, visible = isVisible) {
        this.order = order
        this.showsAsAction = showType
    }

    /** Sets what runs before the menu shows. */
    fun onPrepare(action: (MenuPreparerParam) -> Unit) {
        onPrepare = action
    }

    /** Sets what runs before the menu shows. */
    @JvmName("setOnPrepareAction")
    fun setOnPrepare(action: (MenuPreparerParam) -> Unit) {
        onPrepare = action
    }

    /** Sets what a tap on the entry does. */
    fun onClick(action: (MenuItem) -> Boolean) {
        onItemClick = action
    }

    /** Sets what a tap on the entry does. */
    fun setOnClick(action: (MenuItem) -> Boolean) {
        onItemClick = action
    }

    /** On a web page, the entry shows as the page's [showShare] state says. */
    fun applyWebState(showShare: Boolean) {
        visible = showShare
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

package unnamed

import android.view.MenuItem

/**
 * One entry of the options menu: its title, id, group and order resource, and what happens when it
 * is prepared and chosen. MenuManager adds the entry to the menu, runs [preparer] before the menu
 * shows and launches [handler] when the entry is chosen.
 */
open class MenuItem2(
    open val title: Int,
    val id: Int,
    val grpId: Int,
    open val orderInGrp: Int?,
    open val isVisible: Boolean?,
    open val showAsAction: Int?,
    val highlighted: Boolean = false,
    open val icon: Int? = null,
    val actionLayout: Int? = null,
    val isPaywallAffected: Boolean = false,
) {
    /** An entry described by name: title string, item id, group, order resource and action flags. */
    constructor(
        titleRes: Int,
        itemId: Int,
        groupId: Int = 0,
        order: Int?,
        showAsAction: Int?,
    ) : this(titleRes, itemId, groupId, order, null, showAsAction)

    private var itemHandler: (suspend (MenuItem) -> Boolean)? = null
    private var itemPreparer: ((MenuPreparerParam) -> Unit)? = null

    /** Runs when the entry is chosen; true marks the choice as handled. */
    open val handler: (suspend (MenuItem) -> Boolean)?
        get() = itemHandler

    /** Runs each time the menu is prepared, before it shows. */
    open val preparer: ((MenuPreparerParam) -> Unit)?
        get() = itemPreparer

    fun setHandler(handler: suspend (MenuItem) -> Boolean) {
        itemHandler = handler
    }

    /** The same as [setHandler], for entries whose click does its work at once. */
    fun setOnItemClick(handler: suspend (MenuItem) -> Boolean) = setHandler(handler)

    fun setPreparer(preparer: (MenuPreparerParam) -> Unit) {
        itemPreparer = preparer
    }
}

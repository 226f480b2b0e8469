/*
 * Builds and maintains an activity's options menu from a map of MenuData keyed by item id. The
 * companion's createMenuItems picks which items a given activity type gets. addMenuItems adds each
 * one to the Menu, and updateMenuItems runs each item's preparer and sets its enabled state from
 * per-asset disabled flags. Entitlement and login changes, setAssetDisabled and refreshMenu all
 * end in invalidateOptionsMenu, so the activity rebuilds the menu and the update path runs again.
 */
package com.peltador.android.menu

import android.app.Activity
import android.content.res.Resources
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.peltador.android.MainActivity
import com.peltador.android.SectionActivity
import com.peltador.android.WebActivity
import com.peltador.android.api.cms.Asset
import com.peltador.android.articlefront.BaseArticleActivity
import com.peltador.android.entitlements.EntitlementsClient
import com.peltador.android.extensions.plusAssign
import com.peltador.android.fragment.article.ArticleChooser
import com.peltador.android.menu.item.Comments
import com.peltador.android.menu.item.ConnectAccount
import com.peltador.android.menu.item.Feedback
import com.peltador.android.menu.item.FontResize
import com.peltador.android.menu.item.Login
import com.peltador.android.menu.item.Notifications
import com.peltador.android.menu.item.OpenInBrowser
import com.peltador.android.menu.item.Refresh
import com.peltador.android.menu.item.Save
import com.peltador.android.menu.item.Settings
import com.peltador.android.menu.item.Share
import com.peltador.android.menu.item.Subscribe
import com.peltador.android.menu.item.Unsave
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.getString

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.ItemProvider
import unnamed.MenuDataProvider

class MenuManagerImpl(
    val activity: Activity,
    private val resources: Resources,
    private val ecommClient: EntitlementsClient,
    private val menuItems: Map<Int, MenuData>,
    networkStatus: NetworkStatus,
    private val chooser: ArticleChooser
) : DefaultLifecycleObserver,
    MenuManager {

    /**
     * Mutable state read on each updateMenuItems pass and packed into the MenuContext handed to
     * preparers; title is a constant null.
     */
    override var asset: Asset? = null
    override val title: String? = null
    override var titleCallback: ((String) -> Unit)? = null
    override var titleStream: (() -> String)? = null
    override var sectionName: String? = null
    override var shareEnabled: Boolean = false

    /**
     * Disabled flag per asset id, set by setAssetDisabled and emptied by refreshMenu; an id with
     * no entry counts as not disabled.
     */
    private val assetDisabledMap: MutableMap<Long, Boolean> = mutableMapOf()
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Only a LifecycleOwner activity registers this observer, and only then does onDestroy run
        // to clear the subscription.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
        // Either stream emitting triggers refreshMenu on the main thread; an error from the merged
        // stream invalidates the menu once, and after that error the subscription has ended.
        disposables += Observable.merge(
            ecommClient.entitlementsChanges(),
            ecommClient.loginChanges()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(AndroidSchedulers.mainThread()).
            subscribe(
                { refreshMenu() },
                { activity.invalidateOptionsMenu() }
            )

        activity.invalidateOptionsMenu()
    }

    private fun bindMenuItem(data: MenuData, menu: Menu) {
        with(data) {
            // The order comes from an integer resource when order() is set, otherwise 0.
            val item = menu.add(
                groupId(), itemId(),
                order()?.let { resources.getInteger(it) } ?: 0,
                getString(activity).getString(title())
            )
            // Each optional attribute is applied only when non-null, leaving the Menu defaults
            // otherwise.
            visible()?.apply { item.isVisible = this }
            showAsAction()?.apply { item.setShowAsAction(this) }
            actionView()?.apply { item.setActionView(this) }
            icon()?.apply { item.setIcon(activity.getDrawable(this)) }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun refreshMenu() {
        // Clearing the map re-enables every asset-tied item, and the invalidate makes the activity
        // rebuild the menu with that state.
        ecommClient.refresh()
        assetDisabledMap.clear()

        activity.invalidateOptionsMenu()
    }

    override fun setAssetDisabled(assetId: Long, isDisabled: Boolean) {
        // A later call for the same id replaces the earlier flag.
        assetDisabledMap.put(assetId, isDisabled)
        activity.invalidateOptionsMenu()
    }

    override fun updateMenuItems(menu: Menu) {
        // Each item's optional preparer sees the current asset, the chooser's result for it and
        // the fields above; chooser.choose runs once per item.
        menuItems.values.forEach { menuData ->
            menuData.preparer()?.invoke(
                MenuContext(
                    menu, chooser.choose(asset), asset, title, shareEnabled, sectionName, titleStream,
                    titleCallback
                )
            )

            menu.findItem(menuData.itemId())?.let {
                // items tied to the asset stay disabled while the current asset is marked disabled
                val disabled = asset?.let { assetDisabledMap[it.assetId] }
                var enabled = true
                if (menuData.disableWithAsset()) {
                    // Elvis binds tighter than ==, so this reads (disabled ?: false) == false: a
                    // null or false flag gives enabled = true, and a true flag gives false. Items
                    // without disableWithAsset stay enabled.
                    enabled = disabled ?: false == false
                }
                it.isEnabled = enabled
            }
        }
    }

    /**
     * Adds every configured item regardless of state; enabling is set later by updateMenuItems,
     * which skips any id findItem cannot locate.
     */
    override fun addMenuItems(menu: Menu) {
        menuItems.values.forEach { menuItem ->
            bindMenuItem(menuItem, menu)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    /**
     * Returns true only when the selected id has an onSelected handler, which is then invoked with
     * the item; unknown ids and items without a handler return false so the caller can handle
     * them.
     */
    override fun onMenuItemSelected(menuitem: MenuItem): Boolean =
        menuItems.takeIf { menuItems[menuitem.itemId]?.onSelected() != null }?.run {
            menuItems[menuitem.itemId]?.onSelected()?.invoke(menuitem)
            true
        } ?: false

    companion object {

        /**
         * Items are keyed by itemId, so a later entry with the same id replaces an earlier one,
         * and the menuDataProvider entries, added last, win over the built-ins. Main and section
         * activities add notifications, and article activities add the article actions.
         * WebActivity gets only save, unsave, share and open in browser, and any other activity
         * gets an empty map.
         */
        @Suppress("CyclomaticComplexMethod", "LongParameterList")
        fun createMenuItems(
            activity: Activity,
            fontResize: ItemProvider<FontResize>,
            settings: ItemProvider<Settings>,
            feedback: ItemProvider<Feedback>,
            login: ItemProvider<Login>,
            connectAccount: ItemProvider<ConnectAccount>,
            subscribe: ItemProvider<Subscribe>,
            notifications: ItemProvider<Notifications>,
            comments: ItemProvider<Comments>,
            save: ItemProvider<Save>,
            unsave: ItemProvider<Unsave>,
            share: ItemProvider<Share>,
            openInBrowser: ItemProvider<OpenInBrowser>,
            refresh: ItemProvider<Refresh>,
            menuDataProvider: MenuDataProvider
        ): Map<Int, MenuData> {
            val menuItems: MutableMap<Int, MenuData> = mutableMapOf()
            val isMainActivity = activity is MainActivity
            if (isMainActivity ||
                activity is SectionActivity ||
                activity is BaseArticleActivity
            ) {
                listOf(
                    fontResize.get(),
                    settings.get(),
                    feedback.get(),
                    login.get(),
                    connectAccount.get(),
                    subscribe.get()
                ).forEach {
                    menuItems[it.itemId()] = it
                }
                if (isMainActivity || activity is SectionActivity) {
                    listOf(
                        notifications.get()
                    ).forEach {
                        menuItems[it.itemId()] = it
                    }
                } else if (activity is BaseArticleActivity) {
                    listOf(
                        comments.get(),
                        save.get(),
                        unsave.get(),
                        share.get(),
                        openInBrowser.get(),
                        refresh.get()
                    ).forEach {
                        menuItems[it.itemId()] = it
                    }
                }

                listOf(
                    *menuDataProvider.menuData()
                ).forEach {
                    menuItems[it.itemId()] = it
                }

            } else if (activity is WebActivity) {
                listOf(
                    save.get(),
                    unsave.get(),
                    share.get(),
                    openInBrowser.get()

                ).forEach {
                    menuItems[it.itemId()] = it
                }
            }

            return menuItems.toMap()
        }
    }
}

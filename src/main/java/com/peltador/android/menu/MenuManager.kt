/*
 * Builds and updates an activity's options menu from a map of item descriptions keyed by menu id.
 * The constructor registers as a lifecycle observer and starts three sources that call
 * invalidateOptionsMenu: login changes, locale events over Rx, and paywall state. addAllItems
 * fills the menu, prepareMenu runs each item's preparer and sets its enabled state from the
 * current paywall value, and onOptionsItemsSelected runs the item's handler in a coroutine.
 * onDestroy clears the Rx subscriptions and cancels the shared scope.
 */
package com.peltador.android.menu

import androidx.lifecycle.DefaultLifecycleObserver

import android.app.Activity
import android.content.res.Resources
import android.view.Menu
import android.view.MenuItem
import com.peltador.android.api.cms.Asset
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.ArticleFragmentResolver
import com.peltador.android.entitlements.ECommClient
import unnamed.ContextWrappers
import unnamed.ErrorLoggingConsumer
import androidx.lifecycle.LifecycleOwner
import unnamed.LocaleChangedEvent
import unnamed.MenuItem2
import unnamed.MenuPreparerParam

class MenuManager(
    private val activity: Activity,
    private val resources: Resources,
    private val preferences: ECommClient,
    private val items: Map<Int, MenuItem2>,
    private val resolver: ArticleFragmentResolver,
    localeChanges: PublishSubject<LocaleChangedEvent>,
    private val paywallState: StateFlow<Boolean>
) : DefaultLifecycleObserver {
    /**
     * Main-dispatcher scope shared by the flows and click handlers, created on first use and set
     * to null in onDestroy.
     */
    private var scope: CoroutineScope? = null

    /**
     * Read on each prepareMenu call, so a new value shows up on the next menu invalidation.
     */
    var asset: Asset? = null
    var paywallOverride: Boolean = false

    private val disposables = CompositeDisposable()

    private fun getOrCreateScope(): CoroutineScope {
        return scope ?: CoroutineScope(Dispatchers.Main).also { scope = it }
    }

    /**
     * If the activity is not a LifecycleOwner, no observer is added and onDestroy is not called by
     * the lifecycle.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this@MenuManager)
        // flowOn(Dispatchers.IO) moves loginChangedFlow and the map onto IO, and the later flowOn
        // keeps the invalidate on Main. After an error the menu is invalidated once more and
        // collection stops.
        preferences
            .loginChangedFlow()
            .map { preferences.isLoggedIn() }
            .flowOn(Dispatchers.IO)
            .onEach { activity.invalidateOptionsMenu() }
            .flowOn(Dispatchers.Main)
            .catch { activity.invalidateOptionsMenu() }
            .launchIn(getOrCreateScope())

        // Each locale event is moved to the main thread before the menu is invalidated, and errors
        // go to the logging consumer.
        disposables += localeChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::invalidateMenu, ErrorLoggingConsumer(MenuManager::class.java))

        // A StateFlow gives its current value on collection and skips equal values, so this
        // invalidates once at start and again on each change.
        paywallState
            .onEach { activity.invalidateOptionsMenu() }
            .flowOn(Dispatchers.Main)
            .launchIn(getOrCreateScope())

        activity.invalidateOptionsMenu()
    }

    fun addMenuItem(menuItem: MenuItem2, menu: Menu) {
        // orderInGrp is a resource id read with getInteger, and null gives order 0; the title is
        // read through the context wrapper.
        menu.add(
            menuItem.grpId,
            menuItem.id,
            menuItem.orderInGrp?.let(resources::getInteger) ?: 0,
            ContextWrappers
                .getContextWrapper(activity)
                .getString(menuItem.title)
        ).also { item ->
            menuItem.isVisible?.let(item::setVisible)
            menuItem.showAsAction?.let(item::setShowAsAction)
            menuItem.actionLayout?.let(item::setActionView)
            menuItem.icon?.let { item.icon = activity.getDrawable(it) }
        }
    }

    fun addAllItems(menu: Menu) {
        items.values.forEach { addMenuItem(it, menu) }
    }

    fun onOptionsItemsSelected(item: MenuItem): Boolean {
        // Returns true when the item has a handler, before the handler has run, and false for
        // unknown ids or items without a handler.
        return items[item.itemId]?.handler?.let { getOrCreateScope().launch { it(item) }; true }
            ?: false
    }

    fun prepareMenu(menu: Menu) {
        items.values.forEach { menuItem ->
            menuItem.preparer?.invoke(
                MenuPreparerParam(
                    menu = menu,
                    articleFragmentType = resolver.resolve(asset),
                    asset = asset,
                    webIsShowShare = paywallOverride
                )
            )
            // A paywall-affected item is disabled while paywallState is true, for example affected
            // and true gives false; other items stay enabled.
            val enabled = !menuItem.isPaywallAffected || !paywallState.value
            // Items the menu does not contain are skipped.
            menu.findItem(menuItem.id)?.setItemEnabled(enabled)
        }
    }

    /**
     * The action view, if there is one, is disabled along with the item and drawn at half opacity.
     */
    fun MenuItem.setItemEnabled(enabled: Boolean) {
        isEnabled = enabled
        actionView
            ?.apply {
                isEnabled = enabled
            }
            ?.also {
                it.alpha = if (enabled) 1f else 0.5f
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
        // Setting scope to null lets getOrCreateScope build a new scope if the manager is used
        // again.
        scope?.cancel()
        scope = null
    }

    private fun invalidateMenu(event: LocaleChangedEvent) {
        activity.invalidateOptionsMenu()
    }

    companion object
}

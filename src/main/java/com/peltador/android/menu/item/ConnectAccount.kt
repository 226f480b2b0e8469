/*
 * Adds an overflow entry that starts hidden and, on each menu prepare, is shown only for a
 * subscriber whose SmartLock flag is off. A click subscribes to the login controller's login
 * responses.
 */
package com.peltador.android.menu.item

import android.app.Activity
import android.view.MenuItem
import com.peltador.android.R
import com.peltador.android.entitlements.LoginController
import com.peltador.android.menu.MenuData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import unnamed.ErrorLoggingConsumer
class ConnectAccount(
    private val activity: Activity,
    val ecommClient: LoginController,
    val disposables: CompositeDisposable
) : MenuData(
    R.string.connectAccount,
    R.id.connectAcct,
    groupId = 1,
    order = R.integer.main_menu_order_connect_account,
    isVisible = false,
    showsAsAction = MenuItem.SHOW_AS_ACTION_NEVER,
    preparesItem = true
) {
    init {
        onPrepare = { param ->
            param.menu.findItem(R.id.connectAcct)?.let {
                // Both flags are read again on every prepare, so visibility follows the
                // controller's current state; if the item is not in the menu, nothing changes.
                val justLoggedOut = ecommClient.isSubscriber && !ecommClient.isSmartLockEnabled
                it.isVisible = justLoggedOut
            }
        }

        onItemClick = { _ ->
            with(disposables) {
                // Emitted values are ignored and errors are only logged. The subscription is kept
                // in disposables, so clearing them ends it.
                add(
                    ecommClient.loginResponses.subscribe(
                        Functions.emptyConsumer(),
                        ErrorLoggingConsumer(ConnectAccount::class.java)
                    )
                )
            }
            true
        }
    }
}

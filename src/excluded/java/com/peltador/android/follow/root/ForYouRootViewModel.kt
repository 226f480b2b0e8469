/*
 * Keeps For You in step with login state. It refreshes once on creation and again on each login
 * change, and refreshes the options only while logged in. In both cases it emits refreshSignal.
 * The login subscription is dropped in onCleared.
 */
package com.peltador.android.follow.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.follow.common.ForYouOptions
import io.reactivex.disposables.CompositeDisposable

class ForYouRootViewModel(
    private val eCommClient: ECommClient,
    private val forYouOptions: ForYouOptions,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val refreshSignal = a0<Unit>()

    init {
        refreshForYou()

        disposables.add(
            eCommClient
                .loginChanges()
                .subscribe({
                    refreshForYou()
                })
        )
    }

    private fun refreshForYou() {
        if (eCommClient.isLoggedIn()) {
            forYouOptions.refresh()
        }
        // This is posted even when logged out, so observers also react to a logout.
        refreshSignal.m(Unit)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

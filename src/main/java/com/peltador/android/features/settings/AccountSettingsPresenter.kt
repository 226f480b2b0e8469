/*
 * Shows the repository's account state in a settings view and re-renders it on each login change.
 * attach stores the view and scope, starts watching, then renders once. State is computed in the
 * scope's context and rendered on the injected dispatcher. After detach, the scope is null and
 * renders do nothing.
 */
package com.peltador.android.features.settings

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.peltador.android.entitlements.ECommClient
import unnamed.Logger
import unnamed.SettingsRenderer

class AccountSettingsPresenter(
	private val repository: ECommClient,
	private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

	private var view: SettingsRenderer? = null
	private var scope: CoroutineScope? = null
	private val disposables = CompositeDisposable()

	private fun computeState(): AccountState {
		val nytUser = repository.isLoggedIn()
		val isSub = repository.isSubscribed()

		// Order matters: a logged-in user is Active even when also subscribed, so Subscribed means
		// subscribed but not logged in.
		return when {
			nytUser -> AccountState.Active
			isSub -> AccountState.Subscribed
			else -> AccountState.LoggedOut
		}
	}

	fun attach(view: SettingsRenderer, scope: CoroutineScope) {
		this.view = view
		this.scope = scope
		listenToNYTUserChange()
		setupAccountPreferences()
	}

	fun detach() {
		this.disposables.clear()
		// This cancels the caller's scope, which stops the login collection and any pending
		// render.
		this.scope?.cancel()
		this.scope = null
		this.view = null
	}

	private fun listenToNYTUserChange() {
		scope?.run {
			// After catch logs an error, the collection ends and later login changes are no longer
			// rendered.
			repository.loginChangedFlow()
				.onEach { setupAccountPreferences() }
				.catch { Logger.logInfoWithArgs(it, "Error in ${AccountSettingsPresenter::class.java}") }
				.launchIn(this)
		}
	}

	private fun setupAccountPreferences() {
		scope?.launch {
			val renderedState = computeState()
			withContext(dispatcher) {
				view?.render(renderedState)
			}
		}
	}
}

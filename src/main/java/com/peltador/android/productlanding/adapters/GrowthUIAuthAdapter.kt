/*
 * Publishes the user's subscription and auth state for the growth UI. A state flow holds an
 * AuthUiState, which is rebuilt from the repository once at startup and again on every user state
 * change. It is exposed as a replaying shared flow, and login is launched with the welcome
 * registration interface.
 */
package com.peltador.android.productlanding.adapters

import android.content.Context
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthAdapterApi
import unnamed.AuthUiState
import unnamed.SubauthClient
import unnamed.launchLogin

internal class GrowthUIAuthAdapter(
    iodispatcher: CoroutineDispatcher,
    private val repository: SubauthClient,
) : AuthAdapterApi {

    /**
     * All refresh work and the shared flow run in this scope on the given dispatcher.
     */
    private val authScope = CoroutineScope(iodispatcher)

    private val authState: MutableStateFlow<AuthUiState> = MutableStateFlow(AuthUiState.Initial)
    /**
     * With replay 1, a new subscriber receives the latest state at once. WhileSubscribed collects
     * from authState only while someone is subscribed.
     */
    private val sharedAuthState = authState.shareIn(
        scope = authScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1,
    )

    private fun refreshState() {
        val subprods = repository.subprods()
        // A user eligible for both products gets [Games, News] in that order, and a user eligible
        // for neither gets an empty list.
        val eligibleSubprodList = with(repository) {
            buildList {
                if (isEligibleForGames()) add(Subscription.Games)
                if (isEligibleForNews()) add(Subscription.News)
            }
        }

        // The new Loaded value does not depend on the previous state, so it simply replaces it.
        authState.update {
            AuthUiState.Loaded(
                subprods = subprods,
                eligibleSubprods = eligibleSubprodList.toList(),
                registeredUser = repository.registeredUser(),
                subProduct = repository.subProduct(),
            )
        }
    }

    /**
     * The explicit launch makes a Loaded state appear without waiting for the first change. Both
     * jobs run in authScope, so their relative order is not fixed.
     */
    init {
        repository.user().stateChanges()
            .onEach { refreshState() }
            .launchIn(authScope)
        authScope.launch { refreshState() }
    }

    override suspend fun openLogin(context: Context) {
        repository.launchLogin(
            context = context,
            regiInterface = RegiInterface.REGI_WELCOME,
        )
    }

    override fun observeState(): SharedFlow<AuthUiState> = sharedAuthState
}

package com.peltador.android.productlanding.adapters

import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.android.subauth.core.api.client.SubauthEntitlementsConstants.Entitlement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import unnamed.AuthAdapterApi
import unnamed.AuthUiState
import unnamed.SubauthClient
import unnamed.UserAuthType

/**
 * The reader as the growth screens read them, from the sign-in adapter's state: [GrowthUIAuthType.Loading]
 * until the adapter has loaded, then the reader, signed in or not (a signed-out reader has no user id and
 * no subscriptions), with the free month and user id of [client]; eligible for the introductory offer when
 * the adapter finds a subscription they may take. The last value is replayed to a new reader.
 */
fun AuthAdapterApi.growthUIAuthType(client: SubauthClient, dispatcher: CoroutineDispatcher): SharedFlow<GrowthUIAuthType> =
    observeState()
        .map { state ->
            when (state) {
                AuthUiState.Initial -> GrowthUIAuthType.Loading
                is AuthUiState.Loaded -> GrowthUIAuthType.LoggedIn(
                    subscriptions = state.subprods.mapNotNull { SUBSCRIPTIONS_BY_CODE[it] }.toSet(),
                    isFreeMonthUser = client.isInFreeMonth(),
                    daysRemaining = client.freeMonthDaysRemaining(),
                    userId = client.userId(),
                    isEligible = state.eligibleSubprods.isNotEmpty(),
                )
            }
        }
        .shareIn(CoroutineScope(dispatcher), SharingStarted.WhileSubscribed(), replay = 1)

/**
 * The reader as the post-auth offers read them, from the same adapter: [UserAuthType.Initial] until it has loaded, then
 * the reader's account (null while signed out, else with the email of [client]'s user) and the subscriptions they hold.
 * The last value is replayed to a new reader.
 */
fun AuthAdapterApi.userAuthType(client: SubauthClient, dispatcher: CoroutineDispatcher): SharedFlow<UserAuthType> =
    observeState()
        .map { state ->
            when (state) {
                AuthUiState.Initial -> UserAuthType.Initial
                is AuthUiState.Loaded -> UserAuthType.Resolved(
                    account = if (client.isLoggedIn()) UserAuthType.Account(client.currentUser().email()) else null,
                    subscriptions = state.subprods.mapNotNull { SUBSCRIPTIONS_BY_CODE[it] }.toSet(),
                )
            }
        }
        .shareIn(CoroutineScope(dispatcher), SharingStarted.WhileSubscribed(), replay = 1)

/** The subscriptions the growth screens know, by the entitlement code of the product that holds them. */
private val SUBSCRIPTIONS_BY_CODE = mapOf(
    Entitlement.NEWS.rawValue to Subscription.News,
    Entitlement.GAMES.rawValue to Subscription.Games,
    Entitlement.COOKING.rawValue to Subscription.Cooking,
    Entitlement.ATHLETIC.rawValue to Subscription.Athletic,
)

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

/** The subscriptions the growth screens know, by the entitlement code of the product that holds them. */
private val SUBSCRIPTIONS_BY_CODE = mapOf(
    Entitlement.NEWS.rawValue to Subscription.News,
    Entitlement.GAMES.rawValue to Subscription.Games,
    Entitlement.COOKING.rawValue to Subscription.Cooking,
    Entitlement.ATHLETIC.rawValue to Subscription.Athletic,
)

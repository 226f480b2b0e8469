package com.peltador.android.features.games.gameshub.configuration

import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.GamesConfigSource
import unnamed.SubauthClient

/**
 * The Play tab's games configuration and whether the reader may play: [config] holds the last state
 * [refresh] read (nothing until the first refresh).
 */
class GamesConfigurationProvider(
    private val subauthClient: SubauthClient,
    private val configSource: GamesConfigSource,
) {
    data class ConfigState(
        val isSubscribed: Boolean,
        val userEntitlementDescription: String?,
        val gameConfiguration: NytGamesConfiguration?,
    )

    private val mutableConfig = MutableStateFlow(ConfigState(isSubscribed = false, userEntitlementDescription = null, gameConfiguration = null))
    val config: StateFlow<ConfigState> = mutableConfig.asStateFlow()

    /** Fetches the remote configuration again and reads the reader's games entitlement. */
    suspend fun refresh() {
        val configuration = configSource.fetchAndGetGamesConfiguration(forceFetch = true)
        mutableConfig.value = ConfigState(
            isSubscribed = subauthClient.isEligibleForGames(),
            userEntitlementDescription = subauthClient.subProduct(),
            gameConfiguration = configuration,
        )
    }
}

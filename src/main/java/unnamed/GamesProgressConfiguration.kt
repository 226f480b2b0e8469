/*
 * Holds a user's games subscription flag, entitlement description, optional games configuration
 * and details. isSubscribed() returns the flag unchanged.
 */
package unnamed

import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration

data class GamesProgressConfiguration(
    val isUserGamesSubscribed: Boolean,
    val userEntitlementDescription: String,
    val gameConfiguration: NytGamesConfiguration?,
    val details: List<Any?>,
) {
    /** The games destination's name of [isUserGamesSubscribed]. */
    fun isSubscribed(): Boolean = isUserGamesSubscribed
}

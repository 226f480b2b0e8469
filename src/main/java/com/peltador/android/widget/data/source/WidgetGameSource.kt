/*
 * Builds the widget's game shortcuts from the games configuration for the user's current login
 * state. Each configured card becomes a GAME shortcut, and cards whose game URL fails
 * navigation-target validation are dropped. Any exception becomes a failed Result rather than
 * propagating.
 */
package com.peltador.android.widget.data.source

import com.peltador.android.features.games.gameshub.configuration.models.NytGameCardEntity
import com.peltador.android.widget.domain.WidgetNavigationTargetValidator
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import com.peltador.android.widget.domain.model.WidgetShortcutType
import unnamed.ConfigurationRepository
import unnamed.SubauthClient

class WidgetGameSource(
    private val configurationRepository: ConfigurationRepository,
    private val subauthClient: SubauthClient
) {
    fun getActiveGameShortcutOptions(): Result<List<WidgetShortcutItem>> {
        return runCatching {
            // Login state is read on each call, so the configuration requested follows sign-in and
            // sign-out.
            val isLoggedIn = subauthClient.isLoggedIn()
            // A missing configuration gives an empty success, not a failure.
            configurationRepository.getConfiguration(isLoggedIn)
                ?.data
                .orEmpty()
                .map { card: NytGameCardEntity ->
                    WidgetShortcutItem(
                        card.name,
                        card.gameUrl,
                        WidgetShortcutType.GAME,
                        false,
                        card.id,
                        null
                    )
                }
                .filter { WidgetNavigationTargetValidator.isValidShortcutTarget(it.targetUriOrUrl) }
        }
    }
}

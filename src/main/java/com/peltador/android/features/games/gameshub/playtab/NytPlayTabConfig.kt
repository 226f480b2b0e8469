package com.peltador.android.features.games.gameshub.playtab

import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration

/** The Play tab's configuration (its sections and games) under the name the tab's screen uses. */
typealias NytPlayTabConfig = NytGamesConfiguration

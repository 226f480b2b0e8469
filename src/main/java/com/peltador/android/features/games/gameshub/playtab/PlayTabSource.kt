package com.peltador.android.features.games.gameshub.playtab

/**
 * A binding of the app graph (case 478's source of the games Play tab, over the games context helper and the Play tab preferences); no code uses a member of it beyond its constructor.
 */
class PlayTabSource(
    @Suppress("unused") private val gamesContextHelper: unnamed.GamesContextHelper,
    @Suppress("unused") private val preferencesStore: com.peltador.android.features.games.gameshub.PlayTabPreferencesStore,
)

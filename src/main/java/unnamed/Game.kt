package unnamed

import com.peltador.android.features.games.gameshub.configuration.models.NytGameCardEntity

/** One game of the games hub: a configured card, opened through its game URL. */
data class Game(override val card: NytGameCardEntity) : GameItem {
    override val name: String get() = card.name

    override val url: String get() = card.gameUrl
}

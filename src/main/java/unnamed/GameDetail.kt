package unnamed

import com.peltador.android.features.games.gameshub.configuration.models.NytGameCardEntity

/**
 * One game card of the Play tab: the configured [card] with the progress lines
 * [PlayTabDetails] built for it. The game is opened through its URL ([launchTarget]).
 */
data class GameDetail(
    override val card: NytGameCardEntity,
    val details: PlayTabDetails,
) : GameItem {
    val id: String get() = card.id

    override val name: String get() = card.name

    override val url: String get() = card.gameUrl

    /** What the tab hands to its launch action for this game: the game's URL. */
    val launchTarget: String get() = card.gameUrl
}

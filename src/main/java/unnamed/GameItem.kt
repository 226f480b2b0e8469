package unnamed

import androidx.compose.ui.graphics.Color
import com.peltador.android.features.games.gameshub.configuration.models.NytGameCardEntity

/**
 * A game of the Play tab as its trackers see it: the game's [name] and the [url] it opens.
 * Its cards draw it from the configured [card].
 */
interface GameItem {
    val name: String

    val url: String?

    /** The configured card this game is drawn from. */
    val card: NytGameCardEntity

    val title: String get() = card.name

    val subtitle: String? get() = card.description

    val description: String? get() = card.description

    val footer: String? get() = card.byline

    /** The line under a large card's button: the byline, as the smaller cards' footer. */
    val badge: String? get() = card.byline

    val imageUrl: String? get() = card.imageUrl

    val backgroundColor: Color get() = card.backgroundColor

    val requiresSubscription: Boolean get() = card.isSubscriptionRequired

    /** Free to play: the card needs no subscription. */
    val isAvailable: Boolean get() = !card.isSubscriptionRequired
}

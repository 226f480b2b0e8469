package unnamed

import com.peltador.android.saved.repository.SaveableCulturalContentType

/**
 * The anchors added by toWatchNextUrl select a section of this one page.
 */
private const val WATCH_NEXT_LIST_URL = "https://www.publisher.example/interactive/2025/arts/read-watch-next-list.html"

fun toWatchNextUrl(item: WatchNextItem): String {
    // Matches types case-insensitively. An unrecognised type opens the list with no anchor.
    return when (item.type.uppercase()) {
        "MOVIE" -> "$WATCH_NEXT_LIST_URL#movies"
        "TVSHOW" -> "$WATCH_NEXT_LIST_URL#tvshows"
        "RESTAURANT" -> "$WATCH_NEXT_LIST_URL#restaurants"
        "BOOK" -> "$WATCH_NEXT_LIST_URL#books"
        else -> WATCH_NEXT_LIST_URL
    }
}

/**
 * Matches only when RESTAURANT's rawValue is upper case, because the type is uppercased first.
 */
fun isRestaurant(item: WatchNextItem): Boolean =
    item.type.uppercase() == SaveableCulturalContentType.RESTAURANT.rawValue

fun toSaveableItem(content: CulturalContent): WatchNextItem =
    WatchNextItem(
        type = content.itemType,
        id = content.id,
        title = content.title,
        url = content.actionRefUri,
        subtitle = content.details,
        summary = content.details,
        imageUrl = content.imageUrl,
    )

/** The receiver form that the On Your List card calls. */
@JvmName("isRestaurantItem")
fun WatchNextItem.isRestaurant(): Boolean = isRestaurant(this)

/** The receiver form that loadOnYourList maps the cached items with. */
@JvmName("toSaveableItemOf")
fun CulturalContent.toSaveableItem(): WatchNextItem = toSaveableItem(this)

/** The receiver form that the You tab opens an On Your List item with. */
fun WatchNextItem.buildOnYourListWebUrl(): String = toWatchNextUrl(this)

package unnamed

import android.net.Uri
import com.peltador.navigation.deeplink.NytUrl

/** Which of the sibling brands a shared link belongs to, for the share sheet's brand line. */
fun isAthleticUrl(url: String): Boolean = NytUrl.isAthletic(url)

fun isCookingUrl(url: String): Boolean = NytUrl.isCooking(url)

/** A games page: the site's /games/ path or /crosswords/ path. */
fun isGamesUrl(url: String): Boolean {
    val path = Uri.parse(url).path.orEmpty()
    return NytUrl.isNytUrl(url) && (path.startsWith("/games/") || path.startsWith("/crosswords/"))
}

/** A product review on the site's /wirecutter/ path. */
fun isWirecutterUrl(url: String): Boolean = NytUrl.isNytUrl(url) && Uri.parse(url).path.orEmpty().startsWith("/wirecutter/")

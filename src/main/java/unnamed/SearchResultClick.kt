package unnamed

import androidx.compose.ui.platform.UriHandler
import com.peltador.android.features.discovery.discoverysearch.SuggestSubBrand
import com.peltador.android.features.discovery.discoverysearch.SuggestionKind

private const val WEB_HOME = "https://www.peltador.com"

/**
 * A chosen search suggestion: a game opens its page; a sub-brand opens its homepage, as the
 * ribbon's panel when [onSubBrandUrl] takes it, else as a link; a query or a direct answer goes to
 * [onQuery], which searches it.
 */
fun handleSearchResultClick(
    suggestion: Suggestion,
    uriHandler: UriHandler,
    onQuery: (Suggestion) -> Unit,
    onSubBrandUrl: (String) -> Boolean,
) {
    when (val kind = suggestion.kind) {
        is SuggestionKind.Game -> uriHandler.openUri(WEB_HOME + kind.game.pathFragment)
        is SuggestionKind.SubBrand -> {
            val url = subBrandHomeUrl(kind.brand)
            if (!onSubBrandUrl(url)) {
                uriHandler.openUri(url)
            }
        }
        else -> onQuery(suggestion)
    }
}

/** The homepage of [brand], one the ribbon's SubBrandHomepage knows. */
private fun subBrandHomeUrl(brand: SuggestSubBrand): String = when (brand) {
    SuggestSubBrand.COOKING -> "https://cooking.peltador.com"
    SuggestSubBrand.WIRECUTTER -> "$WEB_HOME/wirecutter"
    SuggestSubBrand.ATHLETIC -> "$WEB_HOME/athletic"
    SuggestSubBrand.GAMES -> "$WEB_HOME/games"
}

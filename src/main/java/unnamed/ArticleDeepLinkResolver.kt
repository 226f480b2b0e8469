package unnamed

import android.net.Uri
import com.peltador.android.assetretriever.AssetRequest

/**
 * Turns an article link the app was opened with into the asset request the article is retrieved by:
 * the link's address without its query and fragment (tracking parameters), or null for no link.
 */
class ArticleDeepLinkResolver {
    fun resolve(link: String?): AssetRequest? {
        if (link.isNullOrBlank()) return null
        val uri = Uri.parse(link)
        val url = if (uri.scheme.isNullOrEmpty()) link else uri.buildUpon().clearQuery().fragment(null).build().toString()
        return AssetRequest.UrlIdentifier(url)
    }
}

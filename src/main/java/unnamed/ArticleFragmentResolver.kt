package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.ArticleFragmentType

/**
 * Tells which kind of article fragment shows an asset; MenuManager passes the answer to each menu
 * item's preparer. Null when there is no asset to show.
 */
fun interface ArticleFragmentResolver {
    fun resolve(asset: Asset?): ArticleFragmentType?
}

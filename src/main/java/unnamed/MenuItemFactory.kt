package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.ArticleFragmentType

/**
 * The [ArticleFragmentResolver] the activity component gives each MenuManager, new for each: an
 * asset that carries its own page html is shown by the hybrid fragment, any other by the web
 * fragment; with no asset there is no fragment.
 */
class MenuItemFactory : ArticleFragmentResolver {
    override fun resolve(asset: Asset?): ArticleFragmentType? = when {
        asset == null -> null
        asset.html != null -> ArticleFragmentType.HYBRID
        else -> ArticleFragmentType.WEB
    }
}

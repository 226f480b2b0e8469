/*
 * Bundles a menu with an optional article fragment type and asset; webIsShowShare is its only
 * mutable field.
 */
package unnamed

import android.view.Menu
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.ArticleFragmentType

data class MenuPreparerParam(
    val menu: Menu,
    val articleFragmentType: ArticleFragmentType?,
    val asset: Asset?,
    var webIsShowShare: Boolean
)

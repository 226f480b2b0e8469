package com.peltador.android.menu

import android.view.Menu
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.article.ArticleFragmentType

/**
 * webCurrentUrl is a function, so the URL is read at call time, not at construction.
 */
data class MenuPreparerParam(
    val menu: Menu,
    val articleFragmentType: ArticleFragmentType?,
    val asset: Asset?,
    val sectionId: String?,
    var webIsShowShare: Boolean,
    var webStartUrl: String?,
    var webCurrentUrl: (() -> String?)?,
    var webUrlLoader: ((String) -> Unit)?
) {
    /** The article fragment's type, under the name the item-id menu entries read. */
    val fragmentType: ArticleFragmentType? get() = articleFragmentType

    /** Whether a web page shows its share entry, under the name the share entry reads. */
    val webState: Boolean get() = webIsShowShare
}

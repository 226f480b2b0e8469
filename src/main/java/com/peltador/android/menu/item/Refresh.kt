/*
 * Defines a refresh menu entry, visible only for web-type article fragments, whose click reloads
 * the current URL through the loader supplied in the prepare argument.
 */
package com.peltador.android.menu.item

import com.peltador.android.R
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData

class Refresh : MenuData(
        titleRes = R.string.menu_content_refresh,
        itemId = R.id.webRefresh,
        showsAsAction = 0
) {
    init {
        // The click handler is reassigned on every prepare, so each click uses the latest prepare
        // argument.
        onPrepare = {
            val item = it.menu.findItem(itemId)
            item?.run {
                isVisible = it.articleFragmentType == ArticleFragmentType.WEB
            }

            onItemClick = { _ ->
                it.webUrlLoader?.invoke(it.webCurrentUrl?.invoke()!!)
                true
            }
        }

    }
}

package com.peltador.android.menu

import android.view.MenuItem
import com.peltador.android.fragment.article.ArticleFragmentType

open class MenuData(
    var titleRes: Int,
    val groupId: Int = 0,
    val itemId: Int = 0,
    var iconRes: Int? = null,
    var visible: Boolean? = null,
    val subtitleRes: Int? = null,
    val shareIconRes: Int? = null,
    val badgeRes: Int? = null,
    val showTooltip: Boolean = false,
    var onPrepare: ((MenuPreparerParam) -> Unit)? = { },
    var onItemClick: ((MenuItem) -> Boolean)? = null
) {

    companion object {
        /**
         * A null type is not in the list, so it yields false. Only HYBRID counts.
         */
        fun isHybridType(type: ArticleFragmentType?) = type in listOf(ArticleFragmentType.HYBRID)
    }
}

/*
 * Defines an app-bar entry that opens the current web page in the default browser; its prepare
 * callback sets the entry's visibility and position, then registers a click handler that reads the
 * URL from that same prepare argument.
 */
package com.peltador.android.menu.item

import android.app.Activity
import com.peltador.android.R
import com.peltador.android.WebActivity
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData
import com.peltador.android.navigation.openInDefaultBrowser

class OpenInBrowser(activity: Activity) : MenuData(
        titleRes = R.string.open_in_chrome_title,
        itemId = R.id.action_open_in_chrome,
        showsAsAction = 1,
        iconResId = R.drawable.ic_app_bar_web) {

    init {
        setOnPrepare {
            val item = it.menu.findItem(itemId)
            item?.run {
                isVisible = it.articleFragmentType == ArticleFragmentType.WEB
                // The position depends on the host: the second slot inside WebActivity, the first
                // anywhere else.
                this@OpenInBrowser.order = if (activity is WebActivity) R.integer.menu_second_position_item else R.integer.menu_first_position_item
            }

            setOnItemClick { _ ->
                val url = it.webCurrentUrl?.invoke()
                url?.run {
                    openInDefaultBrowser(activity, this)
                }
                true
            }
        }
    }
}

/*
 * Lists the comment sort orders, each pairing a string resource for its label with the value
 * string it carries.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.annotation.StringRes
import com.peltador.android.comments.mvi.R

enum class SortingOption(
    @StringRes val title: Int,
    val value: String
) {
    Newest(
        R.string.comment_sort_option_newest,
        "newest"
    ),
    Oldest(
        R.string.comment_sort_option_oldest,
        "oldest"
    ),
}

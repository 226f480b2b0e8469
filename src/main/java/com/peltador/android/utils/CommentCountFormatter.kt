package com.peltador.android.utils

import android.content.res.Resources
import com.peltador.android.R
import com.peltador.android.comments.ui.util.formatCommentCount

/** The comment total of an article, e.g. "1 Comment", "245 Comments", "1.2K Comments". */
object CommentCountFormatter {
    @JvmStatic
    fun format(resources: Resources, count: Int): String =
        resources.getQuantityString(R.plurals.comments_count, count, formatCommentCount(count))
}

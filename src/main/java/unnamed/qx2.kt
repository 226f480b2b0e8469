package unnamed

import com.peltador.android.comments.ui.util.formatCommentCount

/** A comment count as its label shows it: digits up to 999, then thousands ("1.2K"). */
object qx2 {
    fun a(count: Int): String = formatCommentCount(count)
}

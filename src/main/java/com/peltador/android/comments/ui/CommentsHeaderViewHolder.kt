/*
 * A header row that shows the total comment count with a comment icon before the text. The count
 * text comes from CommentCountFormatter using the view's resources. Binding also registers the
 * holder with an optional text size controller, undone by unbind. The nested finder supplies the
 * single count label as the view to resize.
 */
package com.peltador.android.comments.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.utils.CommentCountFormatter
import com.peltador.text.size.ResizerRegistry
import com.peltador.text.size.TextSizeController
import com.peltador.android.R

class CommentsHeaderViewHolder(
    itemView: View,
    private val textSizeController: TextSizeController? = null
) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val commentsTotal: TextView

    init {
        commentsTotal = itemView.requireViewById(R.id.comment_header)
        // The start slot puts the icon before the text in either layout direction; the zeros leave
        // the top, end and bottom slots without a drawable.
        commentsTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_comment,
            0,
            0,
            0
        )
    }

    private fun getCommentsString(count: Int): String {
        return CommentCountFormatter.format(itemView.context.resources, count)
    }

    fun onBind(commentCount: Int) {
        commentsTotal.text = getCommentsString(commentCount)
        textSizeController?.register(this)
    }

    fun unbind() {
        textSizeController?.unregister(this)
    }

    class ResizableFieldFinder : com.peltador.text.size.ResizableFieldFinder<CommentsHeaderViewHolder, TextView> {
        override fun getResizableViews(
            holder: CommentsHeaderViewHolder, registry: ResizerRegistry<TextView>
        ): List<TextView> {
            return mutableListOf<TextView>().apply {
                holder.commentsTotal?.let {
                    add(it)
                }
            }
        }
    }

}

/*
 * A RecyclerView footer row that offers to load more comments. It stays hidden until bound, then
 * either shows a button labelled with how many comments the next load would bring, or disappears
 * once every comment is loaded. Binding registers the holder with an optional text size
 * controller, and unbind removes it. The nested finder hands the controller the one label to
 * resize.
 */
package com.peltador.android.comments.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.comments.CommentsAdapter
import com.peltador.text.size.ResizerRegistry
import com.peltador.text.size.TextSizeController
import kotlin.math.min
import unnamed.ResourceIds

class CommentsFooterViewHolder(
    itemView: View,
    listener: CommentsAdapter.LoadMoreClickListener,
    private val textSizeController: TextSizeController? = null
) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val loadMore: TextView

    init {
        // INVISIBLE keeps the row's layout space but shows nothing until the first onBind picks
        // VISIBLE or GONE.
        itemView.visibility = View.INVISIBLE
        loadMore = itemView.requireViewById(R.id.tvLoadMore)
        loadMore.setOnClickListener(listener)
    }

    fun onBind(totalCount: Int, loadedCount: Int) {
        if (loadedCount >= totalCount) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            // The count is capped at 25 per load: 100 total with 30 loaded gives 25, while 60
            // total with 50 loaded gives 10.
            val nextCommentCount: Int = min(25, totalCount - loadedCount)
            loadMore.text = itemView.context.getString(
                com.peltador.android.R.string.load_more,
                nextCommentCount
            )
        }
        textSizeController?.register(this)
    }

    fun unbind() {
        textSizeController?.unregister(this)
    }

    class ResizableFieldFinder : com.peltador.text.size.ResizableFieldFinder<CommentsFooterViewHolder, TextView> {
        override fun getResizableViews(
            holder: CommentsFooterViewHolder, registry: ResizerRegistry<TextView>
        ): List<TextView> {
            return mutableListOf<TextView>().apply {
                holder.loadMore?.let {
                    add(it)
                }
            }
        }
    }

}

/*
 * Drives a RecyclerView that shows a header, a flat list of comments and replies, and a footer,
 * and pages more comments in from an injected store. Pages arrive through setComments, which
 * replaces the list, or addComments, which appends to it; both flatten each comment and its
 * replies into CommentWrapper rows and rebind everything. The footer's load-more click fetches the
 * next page at the current offset and feeds it back into addComments on the main thread. Comment
 * rows change single entries through updateCommentListItem, and ExpandAllListener splices further
 * replies into the list. setCommentTabIndex must run before any binding or loading, since tabName
 * is read in both.
 */
package com.peltador.android.comments

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.peltador.android.R
import com.peltador.android.comments.model.CommentsPage
import com.peltador.android.comments.presenter.CommentLayoutPresenter
import com.peltador.android.comments.presenter.SingleCommentPresenter
import com.peltador.android.comments.ui.CommentView
import com.peltador.android.comments.ui.CommentViewHolder
import com.peltador.android.comments.ui.CommentsFooterViewHolder
import com.peltador.android.comments.ui.CommentsHeaderViewHolder
import com.peltador.android.store.comments.CommentStore
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import unnamed.LoggingDisposableObserver as ObserverBase

class CommentsAdapter : RecyclerView.Adapter<ViewHolder>(),
    CommentListItemUpdater {
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var commentStore: CommentStore
    @Inject
    lateinit var presenter: CommentLayoutPresenter
    @Inject
    lateinit var commentPresenterProvider: Provider<SingleCommentPresenter>
    @Inject
    lateinit var activity: Activity
    @Inject
    lateinit var snackbarUtil: SnackbarUtil
    @Inject
    lateinit var networkStatus: NetworkStatus
    /**
     * Total from the last accepted page; shown in the header and, outside the "ALL" tab, in the
     * footer.
     */
    private var totalCommentCount: Int = 0
    private var totalParentCount: Int = 0
    private var data = listOf<CommentWrapper>()
    /**
     * Offset sent to the store on load-more; on the "ALL" tab it is also what the footer shows as
     * loaded.
     */
    private var offset: Int = 0
    /**
     * Resolved on first use, so activity must be injected before the first comment row is created.
     */
    private val commentsPadding : Int by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.comments_padding)
    }

    private lateinit var tabName: String

    // Header and footer are only shown when there are comments
    override fun getItemCount(): Int = if (data.isNotEmpty()) data.size + 2 else 0

    /**
     * With three comments, position 0 is the header, positions 1 to 3 are comments and position 4
     * is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            data.size + 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_COMMENT
        }
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_COMMENT -> {
                // Positions are shifted by one for the header, so position 1 maps to data[0].
                val commentWrapper = data[position - 1]
                (holder as CommentViewHolder).onBind(commentWrapper, tabName, this, position)
            }
            VIEW_TYPE_FOOTER -> {
                // On the "ALL" tab the footer gets the parent total and the offset; on other tabs
                // it gets the overall total and the number of loaded rows, replies included.
                if ("ALL" == tabName) {
                    (holder as CommentsFooterViewHolder).onBind(totalParentCount, offset)
                } else {
                    (holder as CommentsFooterViewHolder).onBind(totalCommentCount, data.size)
                }
            }
            VIEW_TYPE_HEADER -> (holder as CommentsHeaderViewHolder).onBind(totalCommentCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FOOTER -> {
                val footerView: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_comment_footer, parent, false)
                CommentsFooterViewHolder(footerView, LoadMoreClickListener())
            }
            VIEW_TYPE_HEADER -> {
                val headerView: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_comment_header, parent, false)
                CommentsHeaderViewHolder(headerView)
            }
            else -> {
                val commentView: CommentView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_comment, parent, false) as CommentView
                // Each comment row gets its own presenter instance from the provider.
                CommentViewHolder(commentView, commentsPadding, commentPresenterProvider.get())
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Only comment rows are unbound; header and footer holders are left as they are.
        if (holder is CommentViewHolder) {
            holder.unbind()
        }
    }

    private fun addComments(page: CommentsPage?, append: Boolean) {
        // A null page, or one with null comments, leaves the counts, the list and the offset
        // untouched and triggers no redraw.
        page?.takeIf { it.comments != null }?.run {
            totalCommentCount = totalCount
            // Inside run the unqualified totalParentCount is the page's, so the qualifier is
            // needed to assign the adapter field.
            this@CommentsAdapter.totalParentCount = totalParentCount

            val newList = mutableListOf<CommentWrapper>()
            if (append) {
                newList.addAll(data)
            }
            // Each top-level comment is followed directly by its replies, flagged true, so a
            // comment with two replies adds three rows.
            comments.forEach {
                newList.add(CommentWrapper(it, false))
                it.replies.forEach { reply ->
                    newList.add(CommentWrapper(reply, true))
                }
            }

            this@CommentsAdapter.data = newList.toList()

            // Grows by one page of 25 for every appended page, and restarts at one page when the
            // list is replaced.
            this@CommentsAdapter.offset =
                if (append) this@CommentsAdapter.offset + COMMENT_LOAD_INCREMENT else COMMENT_LOAD_INCREMENT
            // A full refresh, because both replacing and appending change the list beyond a single
            // range.
            notifyDataSetChanged()
        }
    }

    fun setComments(page: CommentsPage?) {
        addComments(page, false)
    }

    fun addComments(page: CommentsPage?) {
        addComments(page, true)
    }

    fun setCommentTabIndex(tabName: String) {
        this.tabName = tabName
    }

    /**
     * Copies the list because data is a read-only List, swapping in the new wrapper at position -
     * 1; position 5 replaces data[4] and redraws only row 5.
     */
    override fun updateCommentListItem(
        position: Int,
        commentWrapper: CommentWrapper
    ) {
        val newList = ArrayList<CommentWrapper>(this.data.size)
        data.forEachIndexed { index, itemWrapper ->
            val commentAtIndex = if (index == position - 1) commentWrapper else itemWrapper
            newList.add(commentAtIndex)
        }
        data = newList
        notifyItemChanged(position)
    }

    /**
     * Hides the expand button, reads the parent at data[position - 3], then inserts its replies
     * from index START_REPLIES_NUMBER onward, one list copy per insert. With position 10 and five
     * replies, replies 2, 3 and 4 land at data indices 10, 11 and 12. No adapter notification
     * happens here; the caller sends it.
     */
    private fun expandAllReplies(view: View, commentWrapper: CommentWrapper, position: Int) {
        view.visibility = View.GONE
        commentWrapper.isButtonShown = false
        val item = data[position - 3]
        for (i in START_REPLIES_NUMBER until item.comment.replies.size) {
            val newList = ArrayList(this.data)
            newList.add(position + i - START_REPLIES_NUMBER, CommentWrapper(item.comment.replies[i], true))
            this.data = newList
        }
    }

    /**
     * Requests the next page at the current offset only when the network is up; otherwise it shows
     * a network error whose retry does nothing. The result is observed on the main thread because
     * addComments changes data and notifies the adapter, and the subscription is kept in
     * compositeDisposable.
     */
    inner class LoadMoreClickListener : View.OnClickListener {
        @SuppressLint("WrongConstant")
        override fun onClick(v: View) {
            if (networkStatus.isConnected()) {
                compositeDisposable.add(
                    commentStore.getCommentsAtOffset(presenter.articleUrl, tabName , offset)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : ObserverBase<CommentsPage>(CommentsAdapter::class.java) {
                            override fun onNext(t: CommentsPage) {
                                addComments(t)
                            }
                        }))
            } else {
                snackbarUtil.showNetworkError(retry = {})
            }
        }
    }

    inner class ExpandAllListener(
        private val commentWrapper: CommentWrapper,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            expandAllReplies(view, commentWrapper, position)
            // Required because expandAllReplies changes data without notifying the adapter.
            notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Page size added to offset after each appended page.
         */
        private const val COMMENT_LOAD_INCREMENT = 25

        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_FOOTER = 2
        private const val VIEW_TYPE_COMMENT = 3

        /**
         * Replies below this index are not inserted by expandAllReplies.
         */
        private const val START_REPLIES_NUMBER = 2
    }
}

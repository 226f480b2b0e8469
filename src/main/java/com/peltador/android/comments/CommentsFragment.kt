/*
 * Loads the comments for one tab of the comments screen and shows them in a RecyclerView, or shows
 * an empty-state panel with tab-specific text. The lifecycle sets things up in order: onCreate
 * attaches the progress indicator, onCreateView inflates and caches the views, and
 * onActivityCreated reads the tab from the arguments and binds the adapter. Each onStart starts a
 * fetch and each onStop cancels it. The fetch reads the presenter's article URL, asks the store
 * for that tab's comments on an io thread, and delivers each page on the main thread to
 * setCommentPageData. Errors end in the empty panel plus a snackbar.
 */
package com.peltador.android.comments

import com.peltador.android.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.android.comments.model.CommentsPage
import com.peltador.android.comments.presenter.CommentLayoutPresenter
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.store.comments.CommentStore
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.LoggingDisposableObserver as ErrorReportingSubscriber
import unnamed.ProgressIndicatorFragment
import unnamed.TabListTypes

class CommentsFragment : Hilt_CommentsFragment() {
    private val compositeDisposable = CompositeDisposable()
    private var tabListType: String? = null

    /**
     * The URL is read when this is called, so each onStart fetch uses the presenter's current
     * value.
     */
    private fun articleUrlObservable(): Observable<String> {
        return Observable.just(presenter.articleUrl)
    }

    private fun fetchComments() {
        // The spinner is hidden on completion, on error, or after a page is applied. An empty URL
        // is filtered out, so the stream completes with no items and doOnComplete still hides the
        // spinner.
        progressIndicatorFragment!!.show(progressIndicator)

        compositeDisposable.add(articleUrlObservable()
            // skip loading when the article has no URL
            .filter { it.isNotEmpty() }
            .flatMap { store.getComments(presenter.articleUrl, tabListType!!) }
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { progressIndicatorFragment!!.hide(progressIndicator) }
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ErrorReportingSubscriber<CommentsPage>(CommentsFragment::class.java) {
                // The logging superclass handles the error first. Then the view switches to the
                // empty state and the spinner is hidden.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    showBlankPage()
                    progressIndicatorFragment!!.hide(progressIndicator)
                    snackbarUtil.showResourceWithDuration(com.peltador.android.R.string.no_comment_message, 0)
                }

                override fun onNext(it: CommentsPage) {
                    setCommentPageData(it)
                }
            }))
    }

    lateinit var adapter: CommentsAdapter

    lateinit var presenter: CommentLayoutPresenter

    lateinit var eCommClient: ECommClient

    var progressIndicator: View? = null

    private var viewEmpty: View? = null
    private var commentList: RecyclerView? = null

    lateinit var snackbarUtil: SnackbarUtil
    lateinit var store: CommentStore
    lateinit var networkStatus: NetworkStatus
    var progressIndicatorFragment: ProgressIndicatorFragment? = null

    /**
     * Any id of zero or below, such as the -1 passed by showBlankPage, clears the text instead of
     * looking up a resource. The view must be non-null, which holds once onCreateView has run.
     */
    private fun setTextToTextView(textResID: Int, textViewID: Int, view: View?) {
        val tv = view!!.findViewById<View>(textViewID) as TextView
        if (textResID > 0) {
            tv.setText(textResID)
        } else {
            tv.text = ""
        }
    }

    @SuppressLint("WrongConstant")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments!!
        // This has to be set before onStart, because fetchComments and the adapter both
        // dereference tabListType with !!.
        tabListType = TabListTypes.fromIndex(arguments.getInt(TAB_KEY))
        adapter.setCommentTabIndex(tabListType!!)
        commentList!!.adapter = adapter
        commentList!!.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressIndicatorFragment = ProgressIndicatorFragment.attachTo(childFragmentManager)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_comments, container, false)
        progressIndicator = view.findViewById(R.id.progress_indicator)
        viewEmpty = view.findViewById<View>(R.id.llEmptyCommentsContainer)
        commentList = view.findViewById<View>(R.id.commentList) as RecyclerView
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        layoutManager.setAutoMeasureEnabled(true)
        commentList!!.layoutManager = layoutManager
        return view
    }

    override fun onStart() {
        super.onStart()
        fetchComments()
    }

    override fun onStop() {
        // clear() disposes pending loads but leaves the composite usable, so the next onStart can
        // add a new subscription to it.
        compositeDisposable.clear()
        super.onStop()
    }

    /**
     * There are three outcomes. A null page or a null comment list hides both the list and the
     * empty panel. An empty list shows the blank page. Otherwise the empty panel is hidden and the
     * page goes to the adapter.
     */
    fun setCommentPageData(page: CommentsPage?) {
        if (page != null && page.comments != null) {
            if (page.comments.isEmpty()) {
                showBlankPage()
            } else {
                viewEmpty!!.visibility = View.GONE
                adapter.setComments(page)
            }
        } else {
            commentList!!.visibility = View.GONE
            viewEmpty!!.visibility = View.GONE
        }
        progressIndicatorFragment!!.hide(progressIndicator)
    }

    /**
     * The header and subheader text depends on the tab string. Any unmatched value gets the
     * generic header and an empty subheader.
     */
    fun showBlankPage() {
        if ("READER PICKS" == tabListType) {
            setTextToTextView(com.peltador.android.R.string.no_reader_pics, R.id.tvEmptyCommentsHeader, viewEmpty)
            setTextToTextView(com.peltador.android.R.string.no_reader_pics_text, R.id.tvEmptyCommentsSubheader, viewEmpty)
        } else if ("NYT PICKS" == tabListType) {
            setTextToTextView(com.peltador.android.R.string.no_nyt_pics, R.id.tvEmptyCommentsHeader, viewEmpty)
            setTextToTextView(com.peltador.android.R.string.no_nyt_pics_text, R.id.tvEmptyCommentsSubheader, viewEmpty)
        } else if ("NYT REPLIES" == tabListType) {
            setTextToTextView(com.peltador.android.R.string.no_nyt_replies, R.id.tvEmptyCommentsHeader, viewEmpty)
            setTextToTextView(com.peltador.android.R.string.no_nyt_replies_text, R.id.tvEmptyCommentsSubheader, viewEmpty)
        } else {
            setTextToTextView(com.peltador.android.R.string.no_comments, R.id.tvEmptyCommentsHeader, viewEmpty)
            setTextToTextView(-1, R.id.tvEmptyCommentsSubheader, viewEmpty)
        }

        viewEmpty!!.visibility = View.VISIBLE
        commentList!!.visibility = View.GONE
    }

    companion object {
        private const val TAB_KEY = "tab_key"

        /**
         * The tab index is kept in the arguments Bundle so it survives fragment recreation, and
         * onActivityCreated reads it back through TAB_KEY.
         */
        fun newInstance(tabIndex: Int): CommentsFragment {
            return CommentsFragment().apply {
                arguments = Bundle(1).apply {
                    putInt(TAB_KEY, tabIndex)
                }
            }
        }
    }
}

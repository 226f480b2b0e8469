/*
 * Presents one comment row. setData pushes a comment into the bound CommentView and wires its pick
 * icon, reply indent, and its recommend, flag, login and reply listeners. bind must run before
 * setData, because every view call uses commentView with !!, and the lateinit collaborators must
 * be assigned before then. Flag and recommend clicks launch coroutines in the activity's
 * lifecycleScope, run store calls on Dispatchers.IO and report results through analytics and
 * snackbars. Reply clicks chain an Rx stream from the comment summary, through the article-enabled
 * check, into validateCommentMetadata.
 */
package com.peltador.android.comments.presenter

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.android.comments.CommentListItemUpdater
import com.peltador.android.comments.CommentWrapper
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.ui.CommentView
import com.peltador.android.comments.util.FlagType
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import com.peltador.android.store.comments.CommentMetaStore
import com.peltador.android.store.comments.CommentStore
import com.peltador.android.store.comments.CommentSummaryStore
import com.peltador.android.utils.snackbar.SnackbarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import unnamed.ActivityAnalytics
import unnamed.Presenter
import unnamed.R

class SingleCommentPresenter : Presenter<CommentView> {
    /**
     * Collects every subscription created by reply clicks so they can be disposed together.
     */
    lateinit var compositeDisposable: CompositeDisposable
    var commentView: CommentView? = null
    var tabName: String? = null
    var commentListItemUpdater: CommentListItemUpdater? = null
    /**
     * List index handed to commentListItemUpdater when a recommend click updates this row;
     * listeners read it at click time, so the latest setData value wins.
     */
    var position: Int = 0
    lateinit var activity: Activity
    lateinit var activityAnalytics: ActivityAnalytics
    lateinit var commentStore: CommentStore
    lateinit var commentMetaStore: CommentMetaStore
    lateinit var commentSummaryStore: CommentSummaryStore
    lateinit var eCommClient: ECommClient
    lateinit var snackbarUtil: SnackbarUtil
    lateinit var commentLayoutPresenter: CommentLayoutPresenter
    /**
     * Applied only to replies; it stays 0, meaning no indent, until setReplyMargin is called.
     */
    private var replyMargin: Int = 0

    companion object {
        /**
         * Five entries that map each flag type's value string to its enum. mapOf keeps insertion
         * order, so the keys are the choices offered in the flag dialog in this order, and lookups
         * turn the chosen keys back into FlagType.
         */
        private val FLAG_TYPE_MAP = mapOf(
                FlagType.Spam.value to FlagType.Spam,
                FlagType.Vulgar.value to FlagType.Vulgar,
                FlagType.OffTopic.value to FlagType.OffTopic,
                FlagType.Inflammatory.value to FlagType.Inflammatory,
                FlagType.PersonalAttack.value to FlagType.PersonalAttack
        )
    }

    override fun bind(item: CommentView) {
        commentView = item
    }

    override fun unbind() {
        // Dropping the reference stops later callbacks that use commentView?. from touching a
        // detached view.
        commentView?.let { commentView = null }
    }

    fun setReplyMargin(replyMargin: Int) {
        this.replyMargin = replyMargin
    }

    fun setData(commentWrapper: CommentWrapper, tabName: String?, commentListItemUpdater: CommentListItemUpdater?, position: Int) {
        this.tabName = tabName

        this.commentListItemUpdater = commentListItemUpdater
        this.position = position

        commentView!!.setData(commentWrapper)

        markAsNYTPick(commentWrapper.comment.editorsSelection)
        markCommentAsReply(commentWrapper.isReply)
        setRecommendListener()
        setFlagListener()
        commentView!!.setLoginRequiringActionListener(commentLayoutPresenter.loginRequiringActionListener)
        setReplyListener()
    }

    /**
     * Keeps only keys found in FLAG_TYPE_MAP, in selection order. For example, [Spam.value, "x"]
     * gives [Spam]. A null list throws NullPointerException through !!.
     */
    private fun getFlatListFromFlagKeys(flagList: List<String>?): List<FlagType> {
        val flatList = mutableListOf<FlagType>()
        for (key in flagList!!) {
            if (FLAG_TYPE_MAP.containsKey(key)) {
                flatList.add(FLAG_TYPE_MAP[key]!!)
            }
        }
        return flatList
    }

    private fun markAsNYTPick(isNytPicks: Boolean) {
        // A null tabName makes equals false, so the icon then depends only on isNytPicks.
        if ("NYT PICKS".equals(tabName) || isNytPicks) {
            commentView!!.setPickIconVisible(true)
        } else {
            commentView!!.setPickIconVisible(false)
        }
    }

    private fun markCommentAsReply(isReply: Boolean) {
        // Setting 0 explicitly clears a margin left by an earlier setData on the same view.
        commentView!!.setHolderLeftMargin(if (isReply) replyMargin else 0)
    }

    private fun setFlagListener() {
        commentView!!.setFlagChoiceListener(activity, FLAG_TYPE_MAP.keys.toTypedArray()) { commentID, selectedItem ->
            val articleUrl = commentLayoutPresenter!!.articleUrl
            val flatFlagList = getFlatListFromFlagKeys(selectedItem)
            // Fails fast when the host is not an AppCompatActivity
            val appCompatActivity = activity as AppCompatActivity
            // The coroutine is tied to the activity lifecycle and is cancelled with it. Only the
            // store call runs on IO, and the analytics, snackbar and view calls run after it
            // returns. Any exception from the store lands in the catch and is reported as a failed
            // flag.
            coroutineScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        commentStore.markCommentAsFlagged(commentID, flatFlagList.toList(), articleUrl)
                    }
                    activityAnalytics.reportFlagComment(true)
                    snackbarUtil.showMessage("Thank you for flagging, we'll review this comment")
                    commentView?.markAsFlagged()
                } catch (e: Exception) {
                    activityAnalytics.reportFlagComment(false)
                    snackbarUtil.showMessage("Error occurred while trying to submit report.")
                }
            }
        }
    }

    private fun setRecommendListener() {
        commentView!!.setRecommendClickListener { commentWrapper, type ->
            commentListItemUpdater!!.updateCommentListItem(position, commentWrapper)
            val articleUrl = commentLayoutPresenter!!.articleUrl
            coroutineScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // A null title becomes "" and a null sequence becomes 0. The recommend
                            // call runs only after the load returns, so a throwing load skips it.
                            commentStore.loadCommentsByType(commentWrapper.comment.commentTitle ?: "", commentWrapper.comment.parentID, articleUrl, commentWrapper.comment.commentSequence ?: 0, type)
                            commentStore.markCommentAsRecommended(articleUrl, commentWrapper)
                        }
                    } catch (e: Exception) {
                        NYTLogger.h(e)
                    }
                }
            // Reported as soon as the coroutine is launched, without waiting for the store calls.
            activityAnalytics.reportRecommendComment()
        }
    }

    private fun setReplyListener() {
        // Each reply click starts a new stream. A summary with canSubmit 0 or below shows the
        // closed snackbar and is filtered out, while canSubmit 1 goes on to the enabled check. An
        // error anywhere reports a failed write and shows the can't-write message.
        commentView!!.setReplyListener { comment ->
            val subscription = commentSummaryStore.getCommentSummaryObservable(commentLayoutPresenter!!.articleUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { commentSummary ->
                        if (commentSummary.canSubmit <= 0) {
                            showCantSubmitSnackbar()
                        }
                    }
                    .filter { commentSummary -> commentSummary.canSubmit > 0 }
                    .flatMap {
                        // rxSingle wraps the suspend check so flatMap can merge it. Every summary
                        // that passes the filter triggers its own check.
                        rxSingle {
                           commentMetaStore.areCommentsEnabledForArticle(commentLayoutPresenter!!.articleUrl)
                        }.toObservable()
                    }
                    .subscribeBy(
                            onError = {
                                activityAnalytics.reportWriteComment(false)
                                snackbarUtil.showMessage(activity!!.getString(R.string.comment_cant_write))
                            },
                            onNext = { validateCommentMetadata(comment, it) }
                    )
            compositeDisposable.add(subscription)
        }
    }

    /**
     * Resolved from the activity on each access; the cast throws if the activity is not a
     * LifecycleOwner.
     */
    val coroutineScope: CoroutineScope
        get() = (activity as LifecycleOwner).lifecycleScope

    fun showCantSubmitSnackbar() {
        snackbarUtil.showMessage(activity!!.getString(R.string.comment_closed))
    }

    /**
     * When comments are enabled and replyAction is set, the analytics call is launched and the
     * action is invoked at once with the comment. A null replyAction does nothing, and disabled
     * comments show the closed snackbar.
     */
    fun validateCommentMetadata(comment: CommentVO, isCommentEnabledForArticle: Boolean) {
        if (isCommentEnabledForArticle) {
            commentLayoutPresenter.replyAction?.let {
                coroutineScope.launch {
                    activityAnalytics.reportWriteComment(true)
                }
                it(comment)
            }
        } else {
            showCantSubmitSnackbar()
        }
    }
}

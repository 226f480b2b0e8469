/*
 * Drives the form for writing a comment or a reply. It fills in name and location from saved
 * preferences, toggles the send icon as the fields change, shows and hides the form, and validates
 * and submits the entry through CommentStore. The injected lateinit properties must be assigned
 * before bind, and bind must run before anything else because it sets the view that every other
 * method reads. A successful submission writes name and location back to the same preference keys
 * the defaults come from.
 */
package com.peltador.android.comments.presenter

import android.view.View

import com.peltador.android.comments.WriteCommentResponse
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.model.NewComment
import com.peltador.android.comments.model.WriteCommentRequest
import com.peltador.android.comments.ui.WriteCommentView
import com.peltador.android.comments.util.CommentType
import com.peltador.android.logging.NYTLogger
import com.peltador.android.store.comments.CommentStore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import com.peltador.android.utils.AppPreferences
import unnamed.Presenter
import unnamed.LoggingDisposableObserver as TaggedObserver

class WriteCommentPresenter : Presenter<WriteCommentView> {

    companion object {
        private const val KEY_COMMENTER_NAME = "commenterName"
        private const val KEY_COMMENTER_LOCATION = "commenterLoc"
    }

    lateinit var appPreferences: AppPreferences
    lateinit var commentLayoutPresenter: CommentLayoutPresenter
    lateinit var commentWriteMenuPresenter: CommentWriteMenuPresenter
    lateinit var commentStore: CommentStore
    /**
     * Null means a new top-level comment. A non-null value makes the submission a reply to that
     * comment's commentID.
     */
    var parentComment: CommentVO? = null

    private val compositeDisposables: CompositeDisposable = CompositeDisposable()
    private lateinit var view: WriteCommentView

    /**
     * Read from preferences on every access, and empty when nothing has been saved yet.
     */
    private val defaultAuthor: String
        get() = appPreferences.getString(KEY_COMMENTER_NAME, "")

    private val defaultLocation: String
        get() = appPreferences.getString(KEY_COMMENTER_LOCATION, "")

    // The send icon is shown only while all three fields are non-empty
    private val actionButtonSubscription: Disposable
        get() = Observable.combineLatest(view.bodyObservable, view.locationObservable, view.nameObservable, { bodyEvent, locationEvent, nameEvent ->
            listOf(bodyEvent, locationEvent, nameEvent).all { it.text.isNotEmpty() }
        })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : TaggedObserver<Boolean>(WriteCommentPresenter::class.java) {
                    // Runs on the main thread and only when the all-filled flag changes.
                    // combineLatest emits nothing until each of the three observables has emitted
                    // at least once.
                    override fun onNext(value: Boolean) {
                        commentWriteMenuPresenter.showSendIcon(value)
                    }
                })

    override fun bind(view: WriteCommentView) {
        this.view = view

        view.setDefaultData(defaultAuthor, defaultLocation)

        // actionButtonSubscription is a getter, so each access builds a new subscription. Calling
        // bind twice without unbind leaves two running.
        compositeDisposables.add(actionButtonSubscription)
    }

    override fun unbind() {
        // clear disposes the current subscriptions but keeps the container usable for a later
        // bind.
        compositeDisposables.clear()
    }

    fun dismiss() {
        view.visibility = View.GONE
        view.clearFields()
        view.hideKeyboard()
    }

    fun getData(): NewComment {
        return view.newCommentData
    }

    fun setData(data: NewComment) {
        view.setData(data)
    }

    fun isViewVisible(): Boolean {
        return view.visibility == View.VISIBLE
    }

    fun show() {
        view.visibility = View.VISIBLE
        view.showKeyboard()
    }

    private fun storeCommenterDataInPrefs(name: String, location: String) {
        appPreferences.setString(KEY_COMMENTER_NAME, name)
        appPreferences.setString(KEY_COMMENTER_LOCATION, location)
    }

    suspend fun submitComment(): WriteCommentResponse? {
        val newCommentData = view.newCommentData

        // Every field is checked rather than stopping at the first failure, so all missing fields
        // are marked at once.
        var hasError = false
        if (newCommentData.authorName.isEmpty()) {
            view.markAuthorNameError("Your name is required")
            hasError = true
        }
        if (newCommentData.authorLocation.isEmpty()) {
            view.markAuthorLocationError("Your location is required")
            hasError = true
        }
        if (newCommentData.commentBody.isEmpty()) {
            view.markCommentBodyError("Your comment is required")
            hasError = true
        }
        if (hasError) {
            NYTLogger.d("Errors present when attempting to submit the comment")
            // A null return means validation failed. Nothing is saved and no request is sent.
            return null
        }

        // Store in preferences for the future.
        storeCommenterDataInPrefs(newCommentData.authorName, newCommentData.authorLocation)
        // Show the defaults again in the user's reply.
        view.setDefaultData(newCommentData.authorName, newCommentData.authorLocation)

        // Handles both comments and replies
        val parentCommentId = parentComment?.commentID ?: 0
        // With no parentComment the id is 0 and the type is Comment. With a parent whose commentID
        // is 42, the request is a UserReply with parentID 42. A parent whose commentID is 0 is
        // also treated as top-level.
        val commentSource = if (parentCommentId == 0) CommentType.Comment else CommentType.UserReply

        // Requires the layout presenter to hold a current asset. If it is null, the !! throws
        // after the name and location have already been saved.
        val currentAsset = commentLayoutPresenter.currentAsset!!
        return commentStore.writeComment(
            WriteCommentRequest(
                userDisplayName = newCommentData.authorName,
                userLocation = newCommentData.authorLocation,
                commentBody = newCommentData.commentBody,
                parentID = parentCommentId,
                commentType = commentSource.value,
                url = currentAsset.urlOrEmpty,
                assetTaxonomy = commentStore.describeArticle(currentAsset)
            )
        )
    }
}

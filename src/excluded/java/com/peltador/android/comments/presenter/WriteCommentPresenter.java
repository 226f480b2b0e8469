/*
 * Drives a comment-writing form bound to a WriteCommentView: on bind it prefills name and location
 * from preferences and watches the body, location and name text to toggle the send icon on a menu
 * presenter. submitComment validates the form, marks each empty field with an error and returns an
 * empty Observable if any check failed. Otherwise it saves name and location back to preferences,
 * builds a write request whose parent and type come from the optional parent comment, and posts it
 * through the comment store, reporting a Submit analytics event for each response. bind must come
 * before the other view methods, since they dereference view, and unbind drops the view and the
 * text subscription.
 */
package com.peltador.android.comments.presenter;

import android.view.View;

import com.google.common.base.Strings;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.comments.WriteCommentResponse;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.model.ImmutableWriteCommentRequest;
import com.peltador.android.comments.model.NewComment;
import com.peltador.android.comments.ui.WriteCommentView;
import com.peltador.android.comments.util.CommentType;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.view.ViewBinder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.Logger;
import unnamed.CommentStore;
import unnamed.LoggingDisposableObserver;
import unnamed.TextViewTextChangeEvent;

public class WriteCommentPresenter implements ViewBinder<WriteCommentView> {

    /**
     * These collaborators are never assigned in this class; they must be set before bind or
     * submitComment, which read them.
     */
    CommentStore commentStore;

    CommentWriteMenuPresenter commentWriteMenuPresenter;

    EngagementEventReporter analyticsEventReporter;

    CommentLayoutPresenter commentLayoutPresenter;

    AppPreferences appPreferences;


    /**
     * Null until bind and again after unbind; isViewVisible is the only method that checks for
     * null.
     */
    private WriteCommentView view;

    /**
     * Keys shared by the getters and storeCommenterDataInPrefs, so a saved name and location
     * become the next defaults.
     */
    private static final String KEY_COMMENTER_NAME = "commenterName";
    private static final String KEY_COMMENTER_LOCATION = "commenterLoc";

    /**
     * Holds the text-change subscription; clear in unbind disposes it but leaves the container
     * usable for a later bind.
     */
    private final CompositeDisposable compositeDisposables = new CompositeDisposable();

    /**
     * Comment being replied to, or null for a top-level comment; it keeps its value across dismiss
     * and unbind.
     */
    private CommentVO parentComment;

    /**
     * Empty string when no location has been saved yet.
     */
    private String getDefaultLocation() {
        return appPreferences.getString(KEY_COMMENTER_LOCATION, "");
    }

    private String getDefaultAuthor() {
        return appPreferences.getString(KEY_COMMENTER_NAME, "");
    }

    private void storeCommenterDataInPrefs(String name, String location) {
        appPreferences.putString(KEY_COMMENTER_NAME, name);
        appPreferences.putString(KEY_COMMENTER_LOCATION, location);
    }

    /**
     * Hides the form, empties its fields and closes the keyboard; saved preferences and
     * parentComment are left as they are.
     */
    public void dismiss(){
        view.setVisibility(View.GONE);
        view.clearFields();
        view.hideKeyboard();
    }

    public boolean isViewVisible() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }


    public void setData(NewComment newComment) {
        view.setData(newComment);
    }

    public NewComment getData() {
        return view.getNewCommentData();
    }

    @Override
    public void bind(WriteCommentView view) {
        this.view = view;
        this.view.setDefaultData(getDefaultAuthor(), getDefaultLocation());
        // Each bind adds one subscription; without an unbind between two binds, the earlier
        // subscription stays alive alongside the new one.
        compositeDisposables.add(getActionButtonSubscription());
    }

    private Disposable getActionButtonSubscription() {
        // combineLatest emits only after all three observables have emitted once, then on every
        // change; distinctUntilChanged drops repeats, so the send icon is toggled only when
        // readiness flips, and results are delivered on the main thread.
        return Observable.combineLatest(
                view.getBodyObservable(),
                view.getLocationObservable(),
                view.getNameObservable(),
                WriteCommentPresenter::_lambda$getActionButtonSubscription$0).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoggingDisposableObserver<Boolean>(
                        WriteCommentPresenter.class) {
                    @Override
                    public void onNext(Boolean s) {
                        commentWriteMenuPresenter.showSendIcon(s);
                    }
                });
    }

    // Sending is allowed only when body, location and name are all non-empty.
    static Boolean _lambda$getActionButtonSubscription$0(TextViewTextChangeEvent body, TextViewTextChangeEvent location, TextViewTextChangeEvent name) throws Exception {
        return body.getText().length() > 0 && location.getText().length() > 0 && name.getText().length() > 0;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
        view.showKeyboard();
    }

    public void setParentComment(CommentVO comment) {
        parentComment = comment;
    }

    public CommentVO getParentComment() {
        return parentComment;
    }

    @Override
    public void unbind() {
        view = null;
        compositeDisposables.clear();
    }

    public Observable<WriteCommentResponse> submitComment() {
        // All three checks run before returning, so every empty field is marked at once rather
        // than only the first.
        NewComment newComment = view.getNewCommentData();
        boolean errorOccurred = false;
        if (Strings.isNullOrEmpty(newComment.authorName)) {
            view.markAuthorNameError("Your name is required");
            errorOccurred = true;
        }
        if (Strings.isNullOrEmpty(newComment.authorLocation)) {
            view.markAuthorLocationError("Your location is required");
            errorOccurred = true;
        }
        if (Strings.isNullOrEmpty(newComment.commentBody)) {
            view.markCommentBodyError("Your comment is required");
            errorOccurred = true;
        }

        if (errorOccurred) {
            Logger.logVerbose("Errors present when attempting to submit the comment");
            // An empty Observable completes without emitting, so the caller gets no response and
            // no analytics event is sent.
            return Observable.empty();
        }

        // Saved only after validation passes; the view's defaults are refreshed to match what was
        // just entered.
        storeCommenterDataInPrefs(newComment.authorName, newComment.authorLocation);
        view.setDefaultData(newComment.authorName, newComment.authorLocation);

        // A reply to a reply is attached to the top-level comment.
        int parentId = 0;
        if (parentComment != null) {
            // Example: replying to comment 42 whose parent ID is 0 gives parentId 42; replying to
            // comment 57 whose parent ID is 42 also gives 42.
            parentId = (parentComment.getParentID() == 0) ? (parentComment.commentID()) : parentComment.getParentID();
        }

        // A parentId of 0 means a top-level comment; any other value marks the request as a user
        // reply.
        CommentType commentType = (parentId == 0) ? CommentType.Comment : CommentType.UserReply;

        ImmutableWriteCommentRequest.Builder requestBuilder = ImmutableWriteCommentRequest.builder()
                .userDisplayName(newComment.authorName)
                .userLocation(newComment.authorLocation)
                .parentID(parentId)
                .commentBody(newComment.commentBody)
                .commentType(commentType.getValue())
                .url(commentLayoutPresenter.getCurrentAsset().getUrlOrEmpty())
                .assetTaxonomy(commentStore.getAssetTaxonomy(commentLayoutPresenter.getCurrentAsset()))
                .notifyViaEmailOnApproval(true);

        // doOnNext runs only once the caller subscribes, once per response the store emits, tagged
        // with the current article URL and tab name.
        return commentStore.postComment(requestBuilder)
                .doOnNext(new Consumer<WriteCommentResponse>() {
                    @Override
                    public void accept(WriteCommentResponse response) {
                        analyticsEventReporter.trackCommentInteraction(commentLayoutPresenter
                                .getArticleUrl(), commentLayoutPresenter.getCurrentTabName(),
                                "Submit");
                    }
                });
    }
}

/*
 * Presenter behind a tabbed comments layout that gates writing and replying behind login and a
 * per-article permission check, reports comment analytics, and launches the write and reply
 * screens on tablets. bind attaches the layout, listens for pager changes, and creates the subject
 * through which login-requiring actions arrive; unbind reverses all of it. A write click goes
 * through the login gate, then fetches the comment summary and metadata for the current asset, and
 * runs the caller's action only when submitting is allowed. setCurrentAsset must be called before
 * a write or reply can proceed. Results from the launched screens come back through
 * onActivityResult.
 */
package com.peltador.android.comments.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Optional;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.analytics.CommentTracker;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.comments.model.CommentMetadataVO;
import com.peltador.android.comments.model.CommentSummary;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.ui.CommentViewHolder;
import com.peltador.android.comments.ui.CommentsLayout;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.factory.CommentsIntentFactory;
import com.peltador.android.subauth.util.RegiInterface;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.view.ViewBinder;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import unnamed.Logger;
import unnamed.CommentCountStore;
import com.peltador.android.store.comments.CommentMetaStore;
import unnamed.LoggingDisposableObserver;
import unnamed.ReplyActionListener;

public class CommentLayoutPresenter implements ViewBinder<CommentsLayout>, ViewPager.OnPageChangeListener {


    /**
     * Shared by the write and reply launches, and matched again in onActivityResult to show the
     * submitted message.
     */
    public static final int WRITE_COMMENT_REQUEST_CODE = 1;
    LoginController eCommClient;

    EngagementEventReporter analyticsEventReporter;

    Activity activity;

    CommentTracker activityAnalytics;

    SnackbarUtil snackbarUtil;

    CommentMetaStore commentMetaStore;

    CompositeDisposable compositeDisposable;

    Asset currentAsset;

    /**
     * Holds short-lived login and permission subscriptions. It is cleared at the start of every
     * gated action, so a new attempt cancels any earlier pending login wait or check.
     */
    CompositeDisposable tempDisposables = new CompositeDisposable();

    /**
     * One-shot flag consumed by the next onPageSelected.
     */
    private boolean shouldSkipAnalytics;

    private String sectionId;

    /**
     * When set, overrides the tab name read from the layout.
     */
    private String tabletTabName;

    private ReplyActionListener<CommentVO> replyAction;

    /**
     * Views push actions here that need a logged-in user. It is created in bind, or lazily by its
     * getter.
     */
    private PublishSubject<Runnable> loginRequiringActionListener;

    private CommentsLayout commentsLayout;

    CommentCountStore commentSummaryStore;

    /**
     * Each emitted runnable is handled on the main thread and passed through the login gate. The
     * subscription is held in compositeDisposable, so unbind ends it.
     */
    private void createLoginActionListener() {
        loginRequiringActionListener = PublishSubject.create();
        compositeDisposable.add(loginRequiringActionListener
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoggingDisposableObserver<Runnable>(CommentViewHolder.class) {
                    @Override
                    public void onNext(Runnable runnable) {
                        doIfLoggedInOrLoginAndDo(runnable);
                    }
                }));
    }

    /**
     * Maps the pager position to an analytics label. Position 0 and any position above 2 fall
     * through to "ALL".
     */
    private String getReferringSource(int position) {
        switch (position) {
            case 1:
                return "READER PICKS";
            case 2:
                return "NYT PICKS";
            default:
                return "ALL";
        }
    }

    /**
     * Missing metadata counts as comments enabled, and the summary's canSubmit count must be
     * positive. For example, absent metadata with canSubmit 1 gives true, while metadata with
     * comments disabled gives false whatever the count.
     */
    protected boolean canSubmitComment(Optional<CommentMetadataVO> commentMetadata, CommentSummary commentSummary) {
        boolean commentsEnabled = !commentMetadata.isPresent() || commentMetadata.get().commentsEnabled();
        return commentsEnabled && commentSummary.canSubmit() > 0;

    }

    public void addActionOnWriteClick(Runnable action) {
        // Replaces any earlier write listener on the layout.
        commentsLayout.setWriteClickListener(v -> onWriteClicked(action, v));
    }

    public void addReplyAction(ReplyActionListener<CommentVO> action) {
        replyAction = action;
    }

    @Override
    public void bind(CommentsLayout target) {
        // A null target is ignored and leaves the previous binding in place.
        if (target == null) return;
        this.commentsLayout = target;
        commentsLayout.addOnPageChangeListener(this);
        // The layout must be assigned before this point, because setTabletActions sets the write
        // listener on it.
        createLoginActionListener();
        setTabletActions();
    }

    public void dismiss() {
        commentsLayout.showWriteFAB(false);
        commentsLayout.setVisibility(View.GONE);
    }

    protected void doIfLoggedInOrLoginAndDo(Runnable runnable) {
        // Disposes any login wait or permission check still pending, so only the latest action can
        // run after login.
        tempDisposables.clear();
        if (eCommClient.hasActiveLogin()) {
            runnable.run();
        } else {
            // Only the positive button starts login. Cancel drops the runnable without running it.
            new AlertDialog.Builder(activity).setTitle(com.peltador.android.R.string.comment_login_dlg_title)
                    .setMessage(com.peltador.android.R.string.comment_login_dlg_text)
                    .setPositiveButton(com.peltador.android.R.string.login, (dialog, which) -> subscribeToLogin(runnable, dialog, which))
                    .setNegativeButton(com.peltador.android.R.string.cancel, (dialog, which) -> dialog.cancel()).show();
        }
    }

    public Boolean checkCanSubmitComment(CommentSummary commentSummary, Optional<CommentMetadataVO> commentMetadata) {
        return canSubmitComment(commentMetadata, commentSummary);
    }

    /**
     * Looks up metadata by the asset URL and turns it into one boolean for the given summary.
     * currentAsset is dereferenced without a check; checkWriteAllowed guards it.
     */
    public ObservableSource<Boolean> fetchMetadataForSummary(CommentSummary commentSummary) {
        return commentMetaStore.getMetadata(currentAsset.getUrlOrEmpty())
                .map(commentMetadata -> checkCanSubmitComment(commentSummary, commentMetadata))
                .toObservable();
    }

    public void checkWriteAllowed(Runnable action) {
        // Without an asset nothing happens, and no snackbar is shown.
        if (currentAsset == null) return;
        // The summary result is mapped to a boolean through the metadata fetch and delivered on
        // the main thread.
        tempDisposables.add(commentSummaryStore.fetchSummary(currentAsset.getUrlOrEmpty())
                .flatMap(this::fetchMetadataForSummary)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoggingDisposableObserver<Boolean>(CommentLayoutPresenter.class) {
                    @Override
                    public void onNext(Boolean canComment) {
                        // If allowed, the write is tracked and the action runs; if not, the
                        // comments-closed message is shown.
                        if (canComment) {
                            analyticsEventReporter.trackCommentInteraction(getArticleUrl(), getCurrentTabName(), "Write");
                            activityAnalytics.trackNewComment((AppCompatActivity) activity, true);
                            if (action != null) {
                                action.run();
                            }
                        } else {
                            snackbarUtil.showSnackbar(commentsLayout,
                                    com.peltador.android.R.string.comment_closed, 0).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either store is tracked as an unsuccessful new comment and
                        // shows the cannot-write message.
                        Logger.logDebugThrowable(e);
                        activityAnalytics.trackNewComment((AppCompatActivity) activity, false);
                        snackbarUtil.showSnackbar(commentsLayout,
                                com.peltador.android.R.string.comment_cant_write, 0).show();
                    }
                }));
    }

    public String getArticleUrl() {
        return currentAsset == null ? "" : currentAsset.getUrlOrEmpty();
    }

    public Asset getCurrentAsset() {
        return currentAsset;
    }

    public String getCurrentTabName() {
        // The tablet override wins. Otherwise the layout is asked, and any exception falls back to
        // "ALL".
        if (tabletTabName != null) return tabletTabName;
        try {
            return commentsLayout.getCurrentTabName();
        } catch (Exception e) {
            Logger.logDebugWithThrowable(e, "Error occurred when trying to get current tab name");
            return "ALL";
        }
    }

    public PublishSubject<Runnable> getLoginRequiringActionListener() {
        if (loginRequiringActionListener == null) {
            createLoginActionListener();
        }
        return loginRequiringActionListener;
    }

    public ReplyActionListener<CommentVO> getReplyAction() {
        return replyAction;
    }

    public void onWriteClicked(Runnable action, View view) {
        // Checks login first, so the permission fetch only happens for a logged-in user.
        doIfLoggedInOrLoginAndDo(() -> checkWriteAllowed(action));
    }

    /**
     * Used as a stream filter. The emitted value is not consulted; it passes whenever the client
     * reports an active login.
     */
    public boolean isLoggedIn(Boolean canComment) {
        return eCommClient.hasActiveLogin();
    }

    public void subscribeToLogin(Runnable action, DialogInterface dialog, int which) {
        dialog.cancel();
        // Starts the login flow and ignores its result. The action resumes through the login
        // response stream below.
        tempDisposables.add(eCommClient.loginWithRegi(RegiInterface.REGI_COMMENTS, "Comments")
                .subscribe(response -> {
                }, Logger::logDebugThrowable));
        // take(1) runs the action at most once, on the first response after which the client
        // reports a login. Both subscriptions sit in tempDisposables, so the next gated action
        // cancels them.
        tempDisposables.add(eCommClient.getLoginResponseStream().filter(this::isLoggedIn).take(1)
                .subscribe(loggedIn -> action.run(), Logger::logDebugThrowable));
    }

    public void startReplyActivity(CommentVO res) {
        // Requires currentAsset to be set. The intent carries the replied-to comment along with
        // the current tab and section.
        Intent intent = CommentsIntentFactory.replyCommentsIntent(activity, currentAsset.getSafeUri(), res,
                getCurrentTabName(), sectionId);
        activity.startActivityForResult(intent, WRITE_COMMENT_REQUEST_CODE);
    }

    public void startWriteActivity() {
        Intent intent = CommentsIntentFactory.tabbedCommentsIntent(activity, currentAsset.getSafeUri(),
                getCurrentTabName(), sectionId);
        activity.startActivityForResult(intent, WRITE_COMMENT_REQUEST_CODE);
    }

    /**
     * Returns true only for this presenter's request code with RESULT_OK, letting the caller know
     * the result was handled.
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        if (requestCode == WRITE_COMMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            snackbarUtil.showSnackbar(commentsLayout,
                    com.peltador.android.R.string.comment_submitted_message, 0).show();
            return true;
        }
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tab position is updated even when analytics are skipped.
        commentsLayout.setTabPosition(position);
        // A skip covers exactly one page selection, then the flag resets.
        if (shouldSkipAnalytics) {
            shouldSkipAnalytics = false;
        } else {
            analyticsEventReporter.trackCommentsView(getReferringSource(position));
        }
    }

    public void setCurrentAsset(Asset asset, String sectionId) {
        currentAsset = asset;
        this.sectionId = sectionId;
    }

    public void setTableTabName(String name) {
        tabletTabName = name;
    }

    private void setTabletActions() {
        // On phones no write or reply actions are wired here; callers supply them through
        // addActionOnWriteClick and addReplyAction.
        if (!DeviceUtils.isTablet(activity)) return;
        addActionOnWriteClick(this::startWriteActivity);
        addReplyAction(this::startReplyActivity);
    }

    public void show() {
        commentsLayout.showWriteFAB(true);
        commentsLayout.setVisibility(View.VISIBLE);
    }

    public void skipAnalytics() {
        shouldSkipAnalytics = true;
    }

    @Override
    public void unbind() {
        // Completing the subject ends its subscriber before the composite is cleared.
        if (loginRequiringActionListener != null) {
            loginRequiringActionListener.onComplete();
        }
        // clear disposes the held subscriptions but keeps the composite usable, so a later bind
        // can add to it again.
        compositeDisposable.clear();
        tempDisposables.clear();
        replyAction = null;
        // Detaches the write listener and page listener before the layout reference is dropped.
        if (commentsLayout != null) {
            commentsLayout.setWriteClickListener(null);
            commentsLayout.removeOnPageChangeListener(this);
            commentsLayout = null;
        }
        activity = null;
    }
}

/*
 * Presents a single comment row: setData pushes the wrapped comment into the bound view, sets the
 * pick icon and reply indent, and installs the recommend, flag and reply listeners. Each listener
 * reports analytics and then runs an Rx chain through a store. Every chain's disposable goes into
 * the shared CompositeDisposable, so its owner can dispose pending work. bind must come before
 * setData, and the collaborator fields must already be set, because setData and the listeners
 * dereference them. Results return to the list through CommentListItemUpdater at the stored
 * position, and to the user through snackbars.
 */
package com.peltador.android.comments.presenter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.analytics.CommentTracker;
import com.peltador.android.comments.CommentListItemUpdater;
import com.peltador.android.comments.CommentWrapper;
import com.peltador.android.comments.CommentsActivity;
import com.peltador.android.comments.CommentsFlagOrder;
import com.peltador.android.comments.FlagCommentResponse;
import com.peltador.android.comments.RecommendCommentResponse;
import com.peltador.android.comments.model.CommentSummary;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.ui.CommentView;
import com.peltador.android.comments.util.FlagType;
import com.peltador.android.comments.util.RecommendType;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.android.view.ViewBinder;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CommentCountStore;
import com.peltador.android.store.comments.CommentMetaStore;
import unnamed.CommentStore;
import unnamed.Consumer;
import unnamed.LoggingDisposableObserver;

/**
 * Responds to user events on a {@link CommentView}. Communicates with the {@link CommentStore} and propagates
 * results to the activity.
 */
public class SingleCommentPresenter implements ViewBinder<CommentView> {

    /**
     * Maps each flag type's string value to its enum constant. Its keys are the choices offered in
     * the flag dialog, and the same map turns the chosen strings back into FlagType values.
     */
    private static final ImmutableMap<String, FlagType> FLAG_TYPE_MAP = ImmutableMap.of(
            FlagType.Spam.getValue(), FlagType.Spam,
            FlagType.Vulgar.getValue(), FlagType.Vulgar,
            FlagType.OffTopic.getValue(), FlagType.OffTopic,
            FlagType.Inflammatory.getValue(), FlagType.Inflammatory,
            FlagType.PersonalAttack.getValue(), FlagType.PersonalAttack);

    /**
     * None of these collaborators are assigned in this class; they must be set before setData runs
     * or any listener fires, since each is dereferenced without a null check.
     */
    EngagementEventReporter analyticsEventReporter;
    LoginController eCommClient;
    CommentStore commentStore;
    CommentCountStore commentSummaryStore;
    SnackbarUtil snackbarUtil;
    CompositeDisposable compositeDisposable;
    CommentLayoutPresenter commentLayoutPresenter;
    CommentMetaStore commentMetaStore;
    CommentTracker activityAnalytics;
    Activity activity;

    /**
     * Comparator that decides the order of the flag choice strings shown to the user.
     */
    private final CommentsFlagOrder commentsFlagOrder = new CommentsFlagOrder();

    /**
     * Null until bind and again after unbind; setData assumes it is non-null, while the flag
     * callback checks it because a response can arrive after unbind.
     */
    CommentView commentView;
    /**
     * Compared against the picks tab label to force the pick icon, and passed to analytics as the
     * tab.
     */
    String tabName;

    /**
     * The list item position that this comment is at.
     */
    int position;
    /**
     * Updates the list item when this comment changes.
     */
    CommentListItemUpdater commentListItemUpdater;
    /**
     * The margin for replies (indented). Pixels.
     */
    private int replyMargin;

    /**
     * Binds the view to this presenter.
     *
     * @param view the {@link CommentView}
     */
    @Override
    public void bind(CommentView view) {
        commentView = view;
    }

    /**
     * Unbinds the view from the presenter.
     */
    @Override
    public void unbind() {
        if (commentView != null) {
            commentView = null;
        }
    }

    /**
     * Sets the data in the {@link CommentView}.
     *
     * @param commentWrapper       {@link CommentWrapper}
     * @param tabName              The tabname for this comment
     * @param commentListItemUpdater {@link CommentListItemUpdater}
     * @param position The list position
     */
    public void setData(CommentWrapper commentWrapper, String tabName,
                        CommentListItemUpdater commentListItemUpdater,
                        int position) {
        // Position and updater are overwritten on each call, and the listeners read these fields
        // when they fire, so rebinding this presenter points them at the new row.
        this.tabName = tabName;
        this.commentListItemUpdater = commentListItemUpdater;
        this.position = position;
        this.commentView.setData(commentWrapper);
        // The pick icon shows for an editor's selection, or for every comment while in the picks
        // tab.
        markAsNYTPick(commentWrapper.getComment().editorsSelection());
        markCommentAsReply(commentWrapper.isReply());
        // Listeners are reinstalled on every setData call, replacing those installed for the
        // previous row.
        setRecommendListener();
        setFlagListener();
        commentView.setLoginRequiringActionListener(commentLayoutPresenter.getLoginRequiringActionListener());
        setReplyListener();
    }

    /**
     * Sets the left margin for replies.
     *
     * @param replyMargin in pixels
     */
    public void setReplyMargin(int replyMargin) {
        this.replyMargin = replyMargin;
    }

    private void markAsNYTPick(boolean isNytPick) {
        // The tab label match is exact and case-sensitive; in that tab a comment shows the icon
        // even when editorsSelection is false, while in other tabs only selected comments do.
        boolean shouldDisplayPickIcon = "NYT PICKS".equals(tabName) || isNytPick;
        commentView.setPickIconVisible(shouldDisplayPickIcon);
    }

    private void markCommentAsReply(boolean isReply) {
        // Replies are indented by replyMargin pixels and top-level comments get 0; replyMargin
        // stays 0 until setReplyMargin is called, so before that replies are not indented.
        commentView.setHolderLeftMargin(isReply ? replyMargin : 0);
    }


    private void setRecommendListener() {
        commentView.setRecommendClickListener(new CommentView.OnRecommendedClickListener() {
            @Override
            public void onRecommended(final CommentWrapper commentWrapper, RecommendType recommendType) {
                // update Comment in List
                commentListItemUpdater.updateCommentListItem(position, commentWrapper);
                // Compares by string value: RecommendType.No gives "Unrecommend", and any other
                // type gives "Recommend".
                final String interaction = recommendType.getValue().equals(RecommendType.No.getValue()) ? "Unrecommend" : "Recommend";
                final String url = commentLayoutPresenter.getArticleUrl();
                analyticsEventReporter.trackCommentInteraction(url, tabName, interaction);

                // The submission runs on the io scheduler; once its response reaches the main
                // thread, flatMap fetches a fresh copy of the comment via refreshComment. The list
                // item was already updated above, so the row changes before the server answers.
                // Emitted values are ignored, and errors go to the logging observer.
                compositeDisposable.add(commentStore.submitRecommendation((String) commentWrapper.getComment().commentTitle().g(), commentWrapper.getComment().getParentID(),
                        url, commentWrapper.getComment().commentSequence(),
                        recommendType).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(response -> recommendComment(url, commentWrapper, response))
                        .subscribeWith(new LoggingDisposableObserver<Optional<Object>>(SingleCommentPresenter.class) {
                            @Override
                            public void onNext(Optional<Object> objectOptional) {
                            }
                        }));
                // Recorded when the click is handled, whether or not the request later succeeds.
                activityAnalytics.trackRecommendComment((AppCompatActivity) activity);
            }

            // The recommend response is not read; it only orders the refresh after the submission
            // has emitted.
            private ObservableSource<Optional<Object>> recommendComment(String url, CommentWrapper commentWrapper, RecommendCommentResponse cr) throws Exception {
                return commentStore.refreshComment(url, commentWrapper);
            }

        });
    }

    private void setFlagListener() {
        // Keys are copied to an array and sorted with commentsFlagOrder, so the dialog order comes
        // from that comparator and not from the map's insertion order.
        String[] flagItems = FLAG_TYPE_MAP.keySet().toArray(new String[FLAG_TYPE_MAP.size()]);
        Arrays.sort(flagItems, commentsFlagOrder);

        commentView.setFlagChoiceListener(activity, flagItems, new CommentView.OnFlagSubmitListener() {
            @Override
            public void onSubmit(int commentID, List<String> flags) {
                final String url = commentLayoutPresenter.getArticleUrl();
                analyticsEventReporter.trackCommentInteraction(url, tabName, "Flag");
                // Strings not in the map are dropped, so the request may carry fewer flags than
                // the user chose.
                final List<FlagType> allFlags = getFlatListFromFlagKeys(flags);
                // Where the request itself runs is left to flagComment; only the results are moved
                // to the main thread.
                compositeDisposable.add(commentStore.flagComment(commentID,
                        allFlags, url)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new LoggingDisposableObserver<FlagCommentResponse>(CommentsActivity.class) {
                            @Override
                            public void onError(Throwable e) {
                                // A failure records the flag as unsuccessful and tells the user,
                                // and the view is left unmarked.
                                activityAnalytics.trackFlagComment((AppCompatActivity) activity, false);
                                snackbarUtil.makeSnackbar("Error occurred while trying to submit report.").G();
                            }

                            @Override
                            public void onNext(FlagCommentResponse response) {
                                activityAnalytics.trackFlagComment((AppCompatActivity) activity, true);
                                snackbarUtil.makeSnackbar("Thank you for flagging, we'll review this comment").G();
                                // The response may arrive after unbind cleared commentView, so the
                                // flagged state is shown only while a view is still bound.
                                if (commentView != null) {
                                    commentView.markAsFlagged();
                                }
                            }
                        }));
            }
        });
    }

    /**
     * Returns a flat list of all the different flag types that were submitted by the user.
     *
     * @param flags the flag keys chosen by the user
     * @return the flag types matching those keys
     */
    List<FlagType> getFlatListFromFlagKeys(List<String> flags) {
        // Duplicates are kept and order follows the input. For example, a known key, an unknown
        // string and the same key again yield that type twice. An empty input gives an empty list.
        List<FlagType> flattenedFlags = new ArrayList<>();

        for (String flag : flags) {
            if (!FLAG_TYPE_MAP.containsKey(flag)) {
                continue;
            }
            flattenedFlags.add(FLAG_TYPE_MAP.get(flag));
        }

        return flattenedFlags;
    }

    void showCantSubmitSnackbar() {
        // Shows the comment_closed message; it is reached both when the summary allows no
        // submissions and when the permission check returns false.
        snackbarUtil.makeSnackbar(activity.getString(com.peltador.android.R.string.comment_closed)).G();
    }

    private void setReplyListener() {
        commentView.setReplyListener(new Consumer<CommentVO>() {

            @Override
            public void accept(final CommentVO comment) {
                // Reply gating runs two checks in order: the article summary must report
                // canSubmit() above zero, then the meta store must say the user can comment. If
                // the first check fails, the snackbar shows and filter ends the chain, so
                // fetchMetadata never runs. An error from either store goes to
                // handleMetadataError.
                Disposable disposable = commentSummaryStore.fetchSummary(commentLayoutPresenter.getArticleUrl())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::checkCanSubmit)
                        .filter(commentSummary -> commentSummary.canSubmit() > 0)
                        .flatMap(this::fetchMetadata)
                        .subscribe(can -> validateMetadata(comment, can),
                                this::handleMetadataError);
                compositeDisposable.add(disposable);
            }

            private void checkCanSubmit(CommentSummary commentSummary) throws Exception {
                // Zero or a negative value counts as closed; for example, canSubmit() of 0 shows
                // the closed snackbar here, and the filter then drops that summary.
                if (commentSummary.canSubmit() <= 0) {
                    showCantSubmitSnackbar();
                }
            }

            private ObservableSource<Boolean> fetchMetadata(CommentSummary c) throws Exception {
                // The summary argument is unused; it only sequences this fetch after a passing
                // summary, converting the result to an Observable for flatMap.
                return commentMetaStore.fetchCanComment(commentLayoutPresenter.getArticleUrl()).toObservable();
            }

            private void validateMetadata(CommentVO comment, Boolean can) throws Exception {
                SingleCommentPresenter.this.validateCommentMetadata(comment, can);
            }

            private void handleMetadataError(Throwable error) throws Exception {
                // Any error in the chain is reported as a failed reply and shows the cant-write
                // message, not the closed one.
                activityAnalytics.trackReplyToComment((AppCompatActivity) activity, false);
                snackbarUtil.makeSnackbar(activity.getString(com.peltador.android.R.string.comment_cant_write)).G();
            }
        });
    }

    void validateCommentMetadata(CommentVO comment, boolean can) {
        // On true, both analytics calls are made before the layout presenter's reply action
        // receives the comment. The interaction event takes its tab from the layout presenter, not
        // from this row's tabName. On false, the same closed snackbar shows as for a zero summary.
        if (can) {
            Consumer<CommentVO> onReplyAction = commentLayoutPresenter.getReplyAction();
            activityAnalytics.trackReplyToComment((AppCompatActivity) activity, true);
            analyticsEventReporter.trackCommentInteraction(commentLayoutPresenter.getArticleUrl(), commentLayoutPresenter.getCurrentTabName(), "Reply");
            onReplyAction.accept(comment);
        } else {
            showCantSubmitSnackbar();
        }
    }
}

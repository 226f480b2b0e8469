/*
 * Loads an article's comments for three tabs (all comments, reader picks and staff picks) and
 * pushes each tab's state to getUpdater subscribers as CommentsUpdate events. publishUpdate first
 * fetches the comment summary and records a total for each tab, then requests all three tabs.
 * loadMore advances one tab's offset by 25 and appends the next page. Loaded comments are cached
 * per tab in a multimap and reused while the article URL stays the same. Every result is observed
 * on the main thread, and all subscriptions are held in one composite subscription.
 */
package com.peltador.android.articleprocessor;

import android.util.SparseIntArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.articleprocessor.model.CommentsUpdate;
import com.peltador.android.comments.Comment;
import com.peltador.android.comments.CommentManager;
import com.peltador.android.comments.CommentSummary;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class CommentsLoaderProcessor {
    @Inject
    protected CommentManager commentManager;
    /**
     * Replays only the latest update to new subscribers. Every error path ends the current subject
     * with onError and replaces it, so later updates reach those who call getUpdater again.
     */
    protected ReplaySubject<CommentsUpdate> subject = ReplaySubject.create(1);
    protected String currentUrl;
    protected String sectionName;
    protected ListMultimap<Integer, Comment> allComments = ArrayListMultimap.create();
    private int totalCommentsFound;
    private int totalEditorsSelectionFound;
    private int totalRecommendationsFound;
    private SparseIntArray offsetTab = new SparseIntArray(3);
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static final int OFFSET_INCREMENT = 25;

    @Inject
    CommentsLoaderProcessor() {
    }


    public void publishUpdate(final String section, ArticleAsset article) {
        final String url = article.getUrl();
        // Offsets restart for every new article so each tab's first fetch starts at the beginning.
        if (!url.equals(currentUrl)) {
            offsetTab = new SparseIntArray(3);
        }
        compositeSubscription.add(commentManager.getCommentSummary(url).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentSummary>() {

                    @Override
                    public void call(CommentSummary commentSummary) {
                        // The all-comments total is read from the comment manager for the URL,
                        // while the two pick totals come from the summary.
                        totalCommentsFound = CommentsLoaderProcessor.this.commentManager.getCommentCount(url);
                        totalEditorsSelectionFound = commentSummary.getEditorsSelectionCount();
                        totalRecommendationsFound = commentSummary.getRecommendationsCount();
                        // The tabs are requested before currentUrl is updated, so requestUpdate's
                        // cache check compares against the previous article, and cached lists are
                        // reused only when the same URL is published again.
                        requestUpdate(0, url);
                        requestUpdate(1, url);
                        requestUpdate(2, url);
                        currentUrl = url;
                        sectionName = section;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        publishError(throwable);
                    }
                }));

    }

    private void requestUpdate(final int tabIndex, final String url) {
        // Guava's ListMultimap.get returns an empty list rather than null for a missing key, so
        // for a repeated URL the cached list is sent even when it is empty.
        if (url.equals(currentUrl) && allComments.get(tabIndex) != null) {
            subject.onNext(new CommentsUpdate(tabIndex, allComments.get(tabIndex), getTotalCount(tabIndex)));
        } else {
            // An empty update with a total of 0 is emitted first, so subscribers see the tab
            // cleared before the fetch returns.
            subject.onNext(new CommentsUpdate(tabIndex, null, 0));
            Observable<List<Comment>> observer = fetchCommentsObservable(tabIndex, url);
            compositeSubscription.add(observer.subscribe(new Action1<List<Comment>>() {
                @Override
                public void call(List<Comment> comments) {
                    // A fresh fetch replaces the tab's cached list instead of appending to it.
                    allComments.removeAll(tabIndex);
                    allComments.putAll(tabIndex, comments);
                    subject.onNext(new CommentsUpdate(tabIndex, comments, getTotalCount(tabIndex)));
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    publishError(throwable);
                }
            }));
        }
    }

    private int getTotalCount(int tabIndex) {
        // Tab 0 maps to all comments, 1 to recommendations and any other index to editors'
        // selections, matching fetchCommentsObservable.
        return tabIndex == 0 ? totalCommentsFound : tabIndex == 1 ? totalRecommendationsFound : totalEditorsSelectionFound;
    }

    private void requestLoadMore(final int tabIndex) {
        // currentUrl is set only once a summary has arrived, so this fetch relies on an earlier
        // successful publishUpdate.
        Observable<List<Comment>> observer = fetchCommentsObservable(tabIndex, currentUrl);

        compositeSubscription.add(observer.subscribe(new Action1<List<Comment>>() {
            @Override
            public void call(List<Comment> comments) {
                // Pages loaded here are appended, and the whole accumulated list is sent, so after
                // offsets 0 and 25 the update carries the first page followed by the second.
                allComments.putAll(tabIndex, comments);
                subject.onNext(new CommentsUpdate(tabIndex, allComments.get(tabIndex), getTotalCount(tabIndex)));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                publishError(throwable);
            }
        }));
    }

    // Tab 0: all comments, tab 1: reader picks, any other tab: staff picks
    private Observable<List<Comment>> fetchCommentsObservable(int tabIndex, String url) {
        Observable<List<Comment>> observable;
        if (tabIndex == 0) {
            observable = commentManager.getComments(url, offsetTab.get(tabIndex), CommentManager.CommentsSortOrder.NewestFirst);
        } else if (tabIndex == 1) {
            observable = commentManager.getReadersRecommendedComments(url, offsetTab.get(tabIndex));
        } else {
            observable = commentManager.getNytPicks(url, offsetTab.get(tabIndex));
        }
        return observable.observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<CommentsUpdate> getUpdater() {
        return subject.asObservable();
    }

    private void publishError(Throwable throwable) {
        // The subject is replaced before onError runs, so a subscriber that calls getUpdater from
        // its error handler receives the new subject.
        ReplaySubject<CommentsUpdate> failed = subject;
        subject = ReplaySubject.create(1);
        failed.onError(throwable);
    }

    public void loadMore(int tabIndex) {
        // SparseIntArray.get returns 0 for a missing key, so the first call for a tab moves its
        // offset from 0 to 25, and the next call moves it to 50.
        offsetTab.put(tabIndex, offsetTab.get(tabIndex) + OFFSET_INCREMENT);
        requestLoadMore(tabIndex);
    }

    String getCurrentUrl() {
        return currentUrl;
    }

    String getSectionName() {
        return sectionName;
    }
}

/*
 * Sets the seven injectable fields of an existing CommentLayoutPresenter: the activity, its
 * analytics, an ECommClient, a SnackbarUtil, the comment metadata and summary stores, and a
 * CompositeDisposable. injectMembers reads each provider once and assigns the values through the
 * static setters. CommentLayoutPresenter_Factory also calls those setters directly when it builds
 * a new presenter. Use injectMembers for a presenter created elsewhere; the factory's get() both
 * constructs and fills one.
 */
package com.peltador.android.comments.presenter;

import android.app.Activity;

import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.store.comments.CommentMetaStore;
import com.peltador.android.store.comments.CommentSummaryStore;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ActivityAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentLayoutPresenter_MembersInjector implements MembersInjector<CommentLayoutPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityAnalytics> activityAnalyticsProvider;
    private final Provider<CommentMetaStore> commentMetaStoreProvider;
    private final Provider<CommentSummaryStore> commentSummaryStoreProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<ECommClient> eCommClientProvider;
    private final Provider<SnackbarUtil> snackbarUtilProvider;

    /**
     * The providers are only stored and none is called until injectMembers, so creating the
     * injector touches no dependency.
     */
    public CommentLayoutPresenter_MembersInjector(Provider<ECommClient> eCommClientProvider, Provider<Activity> activityProvider, Provider<ActivityAnalytics> activityAnalyticsProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<CommentMetaStore> commentMetaStoreProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider) {
        this.eCommClientProvider = eCommClientProvider;
        this.activityProvider = activityProvider;
        this.activityAnalyticsProvider = activityAnalyticsProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.commentMetaStoreProvider = commentMetaStoreProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.commentSummaryStoreProvider = commentSummaryStoreProvider;
    }

    /**
     * Returns the interface type so callers depend only on MembersInjector. The argument order
     * matches the constructor and CommentLayoutPresenter_Factory.
     */
    public static MembersInjector<CommentLayoutPresenter> create(Provider<ECommClient> eCommClientProvider, Provider<Activity> activityProvider, Provider<ActivityAnalytics> activityAnalyticsProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<CommentMetaStore> commentMetaStoreProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider) {
        return new CommentLayoutPresenter_MembersInjector(eCommClientProvider, activityProvider, activityAnalyticsProvider, snackbarUtilProvider, commentMetaStoreProvider, compositeDisposableProvider, commentSummaryStoreProvider);
    }

    /**
     * Each static setter is a plain field assignment with no null check. The presenter's fields
     * must stay reachable from this package, or these setters and the factory no longer compile.
     */
    public static void injectActivity(CommentLayoutPresenter commentLayoutPresenter, Activity activity) {
        commentLayoutPresenter.activity = activity;
    }

    public static void injectActivityAnalytics(CommentLayoutPresenter commentLayoutPresenter, ActivityAnalytics activityAnalytics) {
        commentLayoutPresenter.activityAnalytics = activityAnalytics;
    }

    public static void injectCommentMetaStore(CommentLayoutPresenter commentLayoutPresenter, CommentMetaStore commentMetaStore) {
        commentLayoutPresenter.commentMetaStore = commentMetaStore;
    }

    public static void injectCommentSummaryStore(CommentLayoutPresenter commentLayoutPresenter, CommentSummaryStore commentSummaryStore) {
        commentLayoutPresenter.commentSummaryStore = commentSummaryStore;
    }

    public static void injectCompositeDisposable(CommentLayoutPresenter commentLayoutPresenter, CompositeDisposable compositeDisposable) {
        commentLayoutPresenter.compositeDisposable = compositeDisposable;
    }

    public static void injectECommClient(CommentLayoutPresenter commentLayoutPresenter, ECommClient eCommClient) {
        commentLayoutPresenter.eCommClient = eCommClient;
    }

    public static void injectSnackbarUtil(CommentLayoutPresenter commentLayoutPresenter, SnackbarUtil snackbarUtil) {
        commentLayoutPresenter.snackbarUtil = snackbarUtil;
    }

    /**
     * Overwrites all seven fields even if they were set before, taking a new value from each
     * provider on every call. The order, ECommClient first and summary store last, matches the
     * factory's get(). If a provider throws, the later fields keep their previous values.
     */
    public void injectMembers(CommentLayoutPresenter commentLayoutPresenter) {
        injectECommClient(commentLayoutPresenter, this.eCommClientProvider.get());
        injectActivity(commentLayoutPresenter, this.activityProvider.get());
        injectActivityAnalytics(commentLayoutPresenter, this.activityAnalyticsProvider.get());
        injectSnackbarUtil(commentLayoutPresenter, this.snackbarUtilProvider.get());
        injectCommentMetaStore(commentLayoutPresenter, this.commentMetaStoreProvider.get());
        injectCompositeDisposable(commentLayoutPresenter, this.compositeDisposableProvider.get());
        injectCommentSummaryStore(commentLayoutPresenter, this.commentSummaryStoreProvider.get());
    }

}

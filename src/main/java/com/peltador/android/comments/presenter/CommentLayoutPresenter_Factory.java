/*
 * Builds a CommentLayoutPresenter for Dagger. It calls the no-argument constructor, then sets
 * seven fields through CommentLayoutPresenter_MembersInjector's static setters. Every get()
 * creates a new presenter and takes a fresh value from each provider, so any sharing of the
 * activity, stores or CompositeDisposable depends on the providers passed in. The fields are set
 * only after construction, so the presenter's constructor runs before any of them is set.
 */
package com.peltador.android.comments.presenter;

import android.app.Activity;

import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.store.comments.CommentMetaStore;
import com.peltador.android.store.comments.CommentSummaryStore;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ActivityAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentLayoutPresenter_Factory implements Factory<CommentLayoutPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityAnalytics> activityAnalyticsProvider;
    private final Provider<CommentMetaStore> commentMetaStoreProvider;
    private final Provider<CommentSummaryStore> commentSummaryStoreProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<ECommClient> eCommClientProvider;
    private final Provider<SnackbarUtil> snackbarUtilProvider;

    /**
     * Providers are only stored here. Their order, starting with the ECommClient provider, is the
     * order in which get() injects them, and create takes the same order.
     */
    public CommentLayoutPresenter_Factory(Provider<ECommClient> eCommClientProvider, Provider<Activity> activityProvider, Provider<ActivityAnalytics> activityAnalyticsProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<CommentMetaStore> commentMetaStoreProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider) {
        this.eCommClientProvider = eCommClientProvider;
        this.activityProvider = activityProvider;
        this.activityAnalyticsProvider = activityAnalyticsProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.commentMetaStoreProvider = commentMetaStoreProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.commentSummaryStoreProvider = commentSummaryStoreProvider;
    }

    public static CommentLayoutPresenter_Factory create(Provider<ECommClient> eCommClientProvider, Provider<Activity> activityProvider, Provider<ActivityAnalytics> activityAnalyticsProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<CommentMetaStore> commentMetaStoreProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider) {
        return new CommentLayoutPresenter_Factory(eCommClientProvider, activityProvider, activityAnalyticsProvider, snackbarUtilProvider, commentMetaStoreProvider, compositeDisposableProvider, commentSummaryStoreProvider);
    }

    /**
     * Only constructs the presenter. An instance obtained here has none of its seven fields set
     * until the setters or injectMembers run.
     */
    public static CommentLayoutPresenter newInstance() {
        return new CommentLayoutPresenter();
    }

    /**
     * The seven setters each store one provider value before the presenter is returned. If a
     * provider throws partway through, the partly filled instance is never returned.
     */
    @Override
    public CommentLayoutPresenter get() {
        CommentLayoutPresenter newInstance = newInstance();
        // This order matches CommentLayoutPresenter_MembersInjector.injectMembers, so both paths
        // fill the same fields with the same sequence of provider calls.
        CommentLayoutPresenter_MembersInjector.injectECommClient(newInstance, this.eCommClientProvider.get());
        CommentLayoutPresenter_MembersInjector.injectActivity(newInstance, this.activityProvider.get());
        CommentLayoutPresenter_MembersInjector.injectActivityAnalytics(newInstance, this.activityAnalyticsProvider.get());
        CommentLayoutPresenter_MembersInjector.injectSnackbarUtil(newInstance, this.snackbarUtilProvider.get());
        CommentLayoutPresenter_MembersInjector.injectCommentMetaStore(newInstance, this.commentMetaStoreProvider.get());
        CommentLayoutPresenter_MembersInjector.injectCompositeDisposable(newInstance, this.compositeDisposableProvider.get());
        CommentLayoutPresenter_MembersInjector.injectCommentSummaryStore(newInstance, this.commentSummaryStoreProvider.get());
        return newInstance;
    }
}

/*
 * Creates a SingleCommentPresenter for Dagger. get() calls the no-argument constructor, then sets
 * nine fields through SingleCommentPresenter_MembersInjector's static setters before returning the
 * presenter. Besides the stores, activity, analytics, ECommClient, SnackbarUtil and
 * CompositeDisposable, the presenter receives a CommentLayoutPresenter from its own provider. When
 * that provider is a CommentLayoutPresenter_Factory, each single-comment presenter gets a newly
 * built layout presenter. Every get() yields a new presenter and calls each provider again.
 */
package com.peltador.android.comments.presenter;

import android.app.Activity;

import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.store.comments.CommentMetaStore;
import com.peltador.android.store.comments.CommentStore;
import com.peltador.android.store.comments.CommentSummaryStore;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ActivityAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleCommentPresenter_Factory implements Factory<SingleCommentPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityAnalytics> activityAnalyticsProvider;
    private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;
    private final Provider<CommentMetaStore> commentMetaStoreProvider;
    private final Provider<CommentStore> commentStoreProvider;
    private final Provider<CommentSummaryStore> commentSummaryStoreProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<ECommClient> eCommClientProvider;
    private final Provider<SnackbarUtil> snackbarUtilProvider;

    /**
     * Parameters start with the ECommClient, CommentStore and CommentSummaryStore providers and
     * end with the activity and analytics. get() injects in exactly this order and create mirrors
     * it, so reordering any one of them means changing all three.
     */
    public SingleCommentPresenter_Factory(Provider<ECommClient> eCommClientProvider, Provider<CommentStore> commentStoreProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CommentLayoutPresenter> commentLayoutPresenterProvider, Provider<CommentMetaStore> commentMetaStoreProvider, Provider<Activity> activityProvider, Provider<ActivityAnalytics> activityAnalyticsProvider) {
        this.eCommClientProvider = eCommClientProvider;
        this.commentStoreProvider = commentStoreProvider;
        this.commentSummaryStoreProvider = commentSummaryStoreProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
        this.commentMetaStoreProvider = commentMetaStoreProvider;
        this.activityProvider = activityProvider;
        this.activityAnalyticsProvider = activityAnalyticsProvider;
    }

    public static SingleCommentPresenter_Factory create(Provider<ECommClient> eCommClientProvider, Provider<CommentStore> commentStoreProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CommentLayoutPresenter> commentLayoutPresenterProvider, Provider<CommentMetaStore> commentMetaStoreProvider, Provider<Activity> activityProvider, Provider<ActivityAnalytics> activityAnalyticsProvider) {
        return new SingleCommentPresenter_Factory(eCommClientProvider, commentStoreProvider, commentSummaryStoreProvider, snackbarUtilProvider, compositeDisposableProvider, commentLayoutPresenterProvider, commentMetaStoreProvider, activityProvider, activityAnalyticsProvider);
    }

    /**
     * Bare constructor call; the returned presenter has none of the nine fields set.
     */
    public static SingleCommentPresenter newInstance() {
        return new SingleCommentPresenter();
    }

    /**
     * All nine provider calls run before the presenter is returned, so callers only ever see a
     * filled instance. If one call throws, the partly filled presenter is dropped.
     */
    @Override
    public SingleCommentPresenter get() {
        SingleCommentPresenter newInstance = newInstance();
        SingleCommentPresenter_MembersInjector.injectECommClient(newInstance, this.eCommClientProvider.get());
        SingleCommentPresenter_MembersInjector.injectCommentStore(newInstance, this.commentStoreProvider.get());
        SingleCommentPresenter_MembersInjector.injectCommentSummaryStore(newInstance, this.commentSummaryStoreProvider.get());
        SingleCommentPresenter_MembersInjector.injectSnackbarUtil(newInstance, this.snackbarUtilProvider.get());
        SingleCommentPresenter_MembersInjector.injectCompositeDisposable(newInstance, this.compositeDisposableProvider.get());
        // The layout presenter comes from its own provider and is not built from the values
        // injected just above. It may therefore hold different instances of the shared types, such
        // as CompositeDisposable and CommentMetaStore, depending on how the providers are scoped.
        SingleCommentPresenter_MembersInjector.injectCommentLayoutPresenter(newInstance, this.commentLayoutPresenterProvider.get());
        SingleCommentPresenter_MembersInjector.injectCommentMetaStore(newInstance, this.commentMetaStoreProvider.get());
        SingleCommentPresenter_MembersInjector.injectActivity(newInstance, this.activityProvider.get());
        SingleCommentPresenter_MembersInjector.injectActivityAnalytics(newInstance, this.activityAnalyticsProvider.get());
        return newInstance;
    }
}

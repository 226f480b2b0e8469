/*
 * Fills the injectable fields of a SingleCommentActivity from twelve providers. injectMembers
 * first hands seven values to BaseActivityInjector's inject methods, then sets this activity's
 * five own fields through the static inject methods below. Each injection calls get() once on
 * every provider. The static setters assign one field each, and they can also be called on their
 * own to set a single dependency. The constructor and create take the providers with the
 * BaseActivityInjector group first, an order that differs from the order in which the fields are
 * declared.
 */
package com.peltador.android.comments;

import com.peltador.android.ScreenshotTracker;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import com.peltador.android.store.comments.CommentStore;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BaseActivityInjector;
import unnamed.LocaleWrapper;
import unnamed.MainActivityNavigator;
import unnamed.MediaLifecycleObserver;
import unnamed.Stamper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SingleCommentActivity_MembersInjector implements MembersInjector<SingleCommentActivity> {
    private final Provider<AssetRetriever> assetRetrieverProvider;
    private final Provider<LocaleWrapper> localeUtilsProvider;
    private final Provider<CommentsAdapter> adapterProvider;
    private final Provider<Stamper> stamperProvider;
    private final Provider<ScreenshotTracker> screenshotTrackerProvider;
    private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;
    private final Provider<CommentStore> commentStoreProvider;
    private final Provider<NetworkStatus> networkStatusProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<SnackbarUtil> snackbarUtilProvider;
    private final Provider<CommentLayoutPresenter> commentLayoutPresenterProvider;
    private final Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider;

    /**
     * Every provider has a distinct type, so a caller that passes them out of order fails to
     * compile rather than injecting the wrong value; a change to this order must be made in create
     * too.
     */
    public SingleCommentActivity_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider, Provider<LocaleWrapper> localeUtilsProvider, Provider<Stamper> stamperProvider, Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider, Provider<MainActivityNavigator> mainActivityNavigatorProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<ScreenshotTracker> screenshotTrackerProvider, Provider<AssetRetriever> assetRetrieverProvider, Provider<CommentStore> commentStoreProvider, Provider<CommentsAdapter> adapterProvider, Provider<NetworkStatus> networkStatusProvider, Provider<CommentLayoutPresenter> commentLayoutPresenterProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.localeUtilsProvider = localeUtilsProvider;
        this.stamperProvider = stamperProvider;
        this.mediaLifecycleObserverProvider = mediaLifecycleObserverProvider;
        this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.screenshotTrackerProvider = screenshotTrackerProvider;
        this.assetRetrieverProvider = assetRetrieverProvider;
        this.commentStoreProvider = commentStoreProvider;
        this.adapterProvider = adapterProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.commentLayoutPresenterProvider = commentLayoutPresenterProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, with the constructor's argument
     * order. No provider is called until injectMembers runs.
     */
    public static MembersInjector<SingleCommentActivity> create(Provider<CompositeDisposable> compositeDisposableProvider, Provider<LocaleWrapper> localeUtilsProvider, Provider<Stamper> stamperProvider, Provider<MediaLifecycleObserver> mediaLifecycleObserverProvider, Provider<MainActivityNavigator> mainActivityNavigatorProvider, Provider<SnackbarUtil> snackbarUtilProvider, Provider<ScreenshotTracker> screenshotTrackerProvider, Provider<AssetRetriever> assetRetrieverProvider, Provider<CommentStore> commentStoreProvider, Provider<CommentsAdapter> adapterProvider, Provider<NetworkStatus> networkStatusProvider, Provider<CommentLayoutPresenter> commentLayoutPresenterProvider) {
        return new SingleCommentActivity_MembersInjector(compositeDisposableProvider, localeUtilsProvider, stamperProvider, mediaLifecycleObserverProvider, mainActivityNavigatorProvider, snackbarUtilProvider, screenshotTrackerProvider, assetRetrieverProvider, commentStoreProvider, adapterProvider, networkStatusProvider, commentLayoutPresenterProvider);
    }

    /**
     * The static setters write straight into the activity's field, so that field must be reachable
     * from this package. They do no null check, so a null argument leaves the field null.
     */
    public static void injectAdapter(SingleCommentActivity singleCommentActivity, CommentsAdapter commentsAdapter) {
        singleCommentActivity.adapter = commentsAdapter;
    }

    public static void injectAssetRetriever(SingleCommentActivity singleCommentActivity, AssetRetriever assetRetriever) {
        singleCommentActivity.assetRetriever = assetRetriever;
    }

    public static void injectCommentLayoutPresenter(SingleCommentActivity singleCommentActivity, CommentLayoutPresenter commentLayoutPresenter) {
        singleCommentActivity.commentLayoutPresenter = commentLayoutPresenter;
    }

    public static void injectCommentStore(SingleCommentActivity singleCommentActivity, CommentStore commentStore) {
        singleCommentActivity.commentStore = commentStore;
    }

    public static void injectNetworkStatus(SingleCommentActivity singleCommentActivity, NetworkStatus networkStatus) {
        singleCommentActivity.networkStatus = networkStatus;
    }

    /**
     * Each call takes a fresh value from every provider, so unscoped dependencies get new
     * instances on each injection. Call it before the activity reads any of these fields, which
     * stay unset until then.
     */
    public void injectMembers(SingleCommentActivity singleCommentActivity) {
        // The seven values for BaseActivityInjector are set before this activity's own five, and
        // the twelve get() calls run in the order shown. If any provider throws, injection stops
        // and the later fields stay unset.
        BaseActivityInjector.injectCompositeDisposable(singleCommentActivity, this.compositeDisposableProvider.get());
        BaseActivityInjector.injectLocaleUtils(singleCommentActivity, this.localeUtilsProvider.get());
        BaseActivityInjector.injectStamper(singleCommentActivity, this.stamperProvider.get());
        BaseActivityInjector.injectMediaLifecycleObserver(singleCommentActivity, this.mediaLifecycleObserverProvider.get());
        BaseActivityInjector.injectMainActivityNavigator(singleCommentActivity, this.mainActivityNavigatorProvider.get());
        BaseActivityInjector.injectSnackbarUtil(singleCommentActivity, this.snackbarUtilProvider.get());
        BaseActivityInjector.injectScreenshotTracker(singleCommentActivity, this.screenshotTrackerProvider.get());
        // The activity's own five fields are set through the static setters above, in the same
        // order as the tail of the constructor's parameter list.
        injectAssetRetriever(singleCommentActivity, this.assetRetrieverProvider.get());
        injectCommentStore(singleCommentActivity, this.commentStoreProvider.get());
        injectAdapter(singleCommentActivity, this.adapterProvider.get());
        injectNetworkStatus(singleCommentActivity, this.networkStatusProvider.get());
        // The presenter comes from its provider like any other dependency. If that provider is
        // CommentLayoutPresenter_Factory, each injection builds a new presenter with its own seven
        // dependencies.
        injectCommentLayoutPresenter(singleCommentActivity, this.commentLayoutPresenterProvider.get());
    }

}

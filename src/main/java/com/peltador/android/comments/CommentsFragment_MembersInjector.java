/*
 * Fills six dependency fields of an existing CommentsFragment from providers captured at
 * construction. injectMembers resolves each provider once per call, in declaration order. It
 * assigns each value through a static setter that writes the fragment's field directly.
 */
package com.peltador.android.comments;

import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.store.comments.CommentStore;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CommentStore> storeProvider;

  private final Provider<ECommClient> eCommClientProvider;

  private final Provider<CommentsAdapter> adapterProvider;

  private final Provider<CommentLayoutPresenter> presenterProvider;

  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public CommentsFragment_MembersInjector(Provider<NetworkStatus> networkStatusProvider,
      Provider<CommentStore> storeProvider, Provider<ECommClient> eCommClientProvider,
      Provider<CommentsAdapter> adapterProvider,
      Provider<CommentLayoutPresenter> presenterProvider, Provider<SnackbarUtil> snackbarUtilProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storeProvider = storeProvider;
    this.eCommClientProvider = eCommClientProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<NetworkStatus> networkStatusProvider, Provider<CommentStore> storeProvider,
      Provider<ECommClient> eCommClientProvider, Provider<CommentsAdapter> adapterProvider,
      Provider<CommentLayoutPresenter> presenterProvider, Provider<SnackbarUtil> snackbarUtilProvider) {
    return new CommentsFragment_MembersInjector(networkStatusProvider, storeProvider, eCommClientProvider, adapterProvider, presenterProvider, snackbarUtilProvider);
  }

  /**
   * A provider that throws aborts the call, leaving the later fields, such as the adapter or
   * presenter, unset. Calling it again resolves all six providers again and overwrites the fields.
   */
  @Override
  public void injectMembers(CommentsFragment instance) {
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectStore(instance, storeProvider.get());
    injectECommClient(instance, eCommClientProvider.get());
    // The fragment gets its adapter from this provider. The adapter's own presenter comes from a
    // separate provider, so whether it matches the fragment's presenter depends on that provider's
    // scope.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  /**
   * Setters are bare assignments with no null check, so the fragment's fields must be reachable
   * from this package, and null is stored as given.
   */
  public static void injectNetworkStatus(CommentsFragment instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectStore(CommentsFragment instance, CommentStore store) {
    instance.store = store;
  }

  public static void injectECommClient(CommentsFragment instance, ECommClient eCommClient) {
    instance.eCommClient = eCommClient;
  }

  public static void injectAdapter(CommentsFragment instance, CommentsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CommentsFragment instance, CommentLayoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbarUtil(CommentsFragment instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}

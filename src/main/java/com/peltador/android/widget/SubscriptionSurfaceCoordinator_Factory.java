/*
 * Builds SubscriptionSurfaceCoordinator objects for the dependency injection framework from two
 * providers: one for the post-free-month lifecycle observer and one for FSTOLifecycleObserver.
 * create wraps the providers, get pulls one value from each and hands them to newInstance, and
 * newInstance calls the constructor directly.
 */
package com.peltador.android.widget;

import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionSurfaceCoordinator_Factory implements Factory<SubscriptionSurfaceCoordinator> {
  private final Provider<PostFreeMonthLifecycleObserver> postFreeMonthLifecycleObserverProvider;

  // When this provider is an FSTOLifecycleObserver_Factory, every coordinator receives a newly
  // built observer, because that factory's get always calls the constructor.
  private final Provider<FSTOLifecycleObserver> fstoLifecycleObserverProvider;

  private SubscriptionSurfaceCoordinator_Factory(
      Provider<PostFreeMonthLifecycleObserver> postFreeMonthLifecycleObserverProvider,
      Provider<FSTOLifecycleObserver> fstoLifecycleObserverProvider) {
    this.postFreeMonthLifecycleObserverProvider = postFreeMonthLifecycleObserverProvider;
    this.fstoLifecycleObserverProvider = fstoLifecycleObserverProvider;
  }

  @Override
  public SubscriptionSurfaceCoordinator get() {
    // Providers are queried in constructor order, the post-free-month observer first, and each
    // call returns a new coordinator.
    return newInstance(postFreeMonthLifecycleObserverProvider.get(), fstoLifecycleObserverProvider.get());
  }

  public static SubscriptionSurfaceCoordinator_Factory create(
      Provider<PostFreeMonthLifecycleObserver> postFreeMonthLifecycleObserverProvider,
      Provider<FSTOLifecycleObserver> fstoLifecycleObserverProvider) {
    return new SubscriptionSurfaceCoordinator_Factory(postFreeMonthLifecycleObserverProvider, fstoLifecycleObserverProvider);
  }

  public static SubscriptionSurfaceCoordinator newInstance(
      PostFreeMonthLifecycleObserver postFreeMonthLifecycleObserver,
      FSTOLifecycleObserver fstoLifecycleObserver) {
    return new SubscriptionSurfaceCoordinator(postFreeMonthLifecycleObserver, fstoLifecycleObserver);
  }
}

/*
 * Dagger factory for the StoreFront binding. get() pulls a BillingRepository from its provider and
 * passes it to SubAuthModule2.bindECommCallback, which returns that same repository, so the
 * StoreFront handed out is the billing repository itself. A null result raises
 * NullPointerException in the static helper.
 */
package com.peltador.android.subauth.injection;

import unnamed.BillingRepository;
import dagger.internal.Factory;
import unnamed.StoreFront;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ECommCallbackFactory implements Factory<StoreFront> {
  private final SubAuthModule2 module;

  private final Provider<BillingRepository> inputProvider;

  public ECommCallbackFactory(SubAuthModule2 module,
      Provider<BillingRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public StoreFront get() {
    // The repository is resolved on every get(), so whether callers share one instance depends on
    // inputProvider, not on this factory.
    return provideECommCallback(module, inputProvider.get());
  }

  public static ECommCallbackFactory create(SubAuthModule2 module,
      Provider<BillingRepository> inputProvider) {
    return new ECommCallbackFactory(module, inputProvider);
  }

  public static StoreFront provideECommCallback(SubAuthModule2 instance, BillingRepository input) {
    return Preconditions.checkNotNull(
        instance.bindECommCallback(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

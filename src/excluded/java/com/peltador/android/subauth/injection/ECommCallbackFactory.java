package com.peltador.android.subauth.injection;

import unnamed.BillingRepository;
import dagger.internal.Factory;
import unnamed.Preconditions2;
import unnamed.Provider2;
import unnamed.StoreFront;

/**
 * Exposes the BillingRepository under the StoreFront type without wrapping it.
 */
public final class ECommCallbackFactory implements Factory<StoreFront> {
  private final SubAuthModule2 module;

  private final Provider2<BillingRepository> inputProvider;

  public ECommCallbackFactory(SubAuthModule2 module,
      Provider2<BillingRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public StoreFront get() {
    return provideECommCallback(module, inputProvider.get());
  }

  public static ECommCallbackFactory create(SubAuthModule2 module,
      Provider2<BillingRepository> inputProvider) {
    return new ECommCallbackFactory(module, inputProvider);
  }

  /**
   * The returned StoreFront is the very instance passed in, so both types share one state.
   */
  public static StoreFront provideECommCallback(SubAuthModule2 instance, BillingRepository input) {
    return Preconditions2.checkNotNull(
        instance.bindECommCallback(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

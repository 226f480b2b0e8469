package unnamed;

import dagger.internal.Preconditions;

/**
 * The graph's factory of the entitlements store (case 15, which SubscriptionStatusManager takes), in
 * Dagger's generated form: the store the sign-in options give.
 */
public final class SubauthOptionsModule {
  private SubauthOptionsModule() {
  }

  public static EntitlementsStore provide(EntitlementsStore subauthOptions) {
    return Preconditions.checkNotNullFromProvides(subauthOptions);
  }
}

package unnamed;

import dagger.internal.Preconditions;

/**
 * The graph's factory of the subscription status (case 14, which the account client options and the
 * games configuration take), in Dagger's generated form: the status the sign-in dependency gives.
 */
public final class SubauthConfigModule {
  private SubauthConfigModule() {
  }

  public static SubscriptionStatus provide(SubscriptionStatus subauthDependency) {
    return Preconditions.checkNotNullFromProvides(subauthDependency);
  }
}

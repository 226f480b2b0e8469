package unnamed;

import com.peltador.android.subauth.core.api.setup.Subauth;

/**
 * The app graph's provider of the sign-in SDK's purchase debug overrides (case 78), in Dagger's generated form: the ones the Subauth instance holds.
 */
public final class SubauthOverrideModule {
  private SubauthOverrideModule() {
  }

  public static UnpaidPurchaseDebugOverrides provide(Object subauthModule, Subauth subauth) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(subauth.purchaseDevOverrides());
  }
}

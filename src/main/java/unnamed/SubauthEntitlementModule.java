package unnamed;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.di.SubauthModule;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the sign-in SDK's entitlements manager (case 38), in Dagger's generated form:
 * the manager the SDK's Subauth holds.
 */
public final class SubauthEntitlementModule {
  private SubauthEntitlementModule() {
  }

  public static Subauth.EntitlementsManager provide(SubauthModule module, Subauth subauth) {
    return Preconditions.checkNotNullFromProvides(subauth.entitlementsManager());
  }
}

package unnamed;

import com.peltador.android.subauth.core.api.setup.Subauth;

/**
 * The app graph's provider of the sign-in SDK's user client (case 200), in Dagger's generated form: the one the Subauth instance holds.
 */
public final class SubauthClientFactory {
  private SubauthClientFactory() {
  }

  public static Subauth.UserClient provide(Object subauthModule, Subauth subauth) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(subauth.userClient());
  }
}

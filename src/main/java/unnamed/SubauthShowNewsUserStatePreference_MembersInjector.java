package unnamed;

import com.peltador.android.entitlements.debugging.SubauthShowNewsUserStatePreference;
import com.peltador.android.subauth.core.api.setup.Subauth;

/**
 * The members injector of {@link SubauthShowNewsUserStatePreference}, in Hilt's generated form:
 * each method only assigns the field.
 */
public final class SubauthShowNewsUserStatePreference_MembersInjector {
  private SubauthShowNewsUserStatePreference_MembersInjector() {
  }

  public static void injectSubauth(SubauthShowNewsUserStatePreference instance, Subauth subauth) {
    instance.subauth = subauth;
  }

  public static void injectX0m(SubauthShowNewsUserStatePreference instance, x0m x0m) {
    instance.x0m = x0m;
  }
}

package unnamed;

import com.peltador.android.entitlements.debugging.SubauthShowNewsUserStatePreference;
import com.peltador.android.subauth.core.api.setup.Subauth;

/**
 * The members injector of {@link SubauthShowNewsUserStatePreference}, in Hilt's generated form:
 * each method only assigns the field.
 */
public final class c6m {
  private c6m() {
  }

  public static void a(SubauthShowNewsUserStatePreference instance, Subauth subauth) {
    instance.subauth = subauth;
  }

  public static void b(SubauthShowNewsUserStatePreference instance, x0m x0m) {
    instance.x0m = x0m;
  }
}

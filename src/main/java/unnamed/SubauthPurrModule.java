package unnamed;

import com.peltador.android.subauth.core.api.setup.Subauth;

/**
 * The app graph's provider of the sign-in SDK's purr settings (case 71), in Dagger's generated form, over the SDK's module and the Subauth instance.
 */
public final class SubauthPurrModule {
  private SubauthPurrModule() {
  }

  public static SubauthPurrSettings provide(Object subauthModule, Subauth subauth) {
    return new SubauthPurrSettings(subauthModule, subauth);
  }
}

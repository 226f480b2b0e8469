package unnamed;

import com.peltador.android.entitlements.ECommClient;

/**
 * Dagger's factory of the activity graph's binding of the reader's account client: the app's
 * ECommClient, handed on as it is.
 */
public final class ECommModule {
  private ECommModule() {
  }

  public static ECommClient provide(ECommClient eCommClient) {
    return eCommClient;
  }
}

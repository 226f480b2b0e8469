package unnamed;

/**
 * The app graph's provider of the push registrar (case 293, which MainActivity is injected with), in Dagger's generated form. PushRegistrar takes no dependency, so the application and the push listener's provider go unused.
 */
public final class PushRegistrarFactory {
  private PushRegistrarFactory() {
  }

  public static PushRegistrar provide(android.app.Application application, javax.inject.Provider pushListenerProvider) {
    return new PushRegistrar();
  }
}

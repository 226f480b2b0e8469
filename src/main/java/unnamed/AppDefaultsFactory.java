package unnamed;

/**
 * The app graph's provider of the app defaults (case 237), in Dagger's generated form.
 */
public final class AppDefaultsFactory {
  private AppDefaultsFactory() {
  }

  public static AppDefaults provide() {
    return new AppDefaults();
  }
}

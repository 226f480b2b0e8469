package unnamed;

/**
 * The app graph's provider of the app start tracker (case 213), in Dagger's generated form. AppStartTracker declares no member, so the binding is a bare instance of it.
 */
public final class AppStartTrackerFactory {
  private AppStartTrackerFactory() {
  }

  public static AppStartTracker provide() {
    return new AppStartTracker() {
    };
  }
}

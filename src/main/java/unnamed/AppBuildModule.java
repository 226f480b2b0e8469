package unnamed;

/**
 * The app graph's provider of the app's build information (case 99), in Dagger's generated form: the AppInfo of the application.
 */
public final class AppBuildModule {
  private AppBuildModule() {
  }

  public static AppInfo provide(android.app.Application application) {
    return new AppInfo(application);
  }
}

package unnamed;

/** A module of the app's Dagger graph that the graph builds and holds; it declares no binding. */
public final class CoreModule {
  public CoreModule() {
  }
}

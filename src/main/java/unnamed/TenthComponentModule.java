package unnamed;

/** A module of the app's Dagger graph that the graph holds; it declares no binding. */
public final class TenthComponentModule {
}

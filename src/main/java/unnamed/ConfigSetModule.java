package unnamed;

/** A module of the app's Dagger graph that the graph holds; no binding of it is in the tree. */
public final class ConfigSetModule {
}

package unnamed

/**
 * A binding of the app's graph: the app-wide launch registry the activity component's launchers are built
 * over. The graph only casts the provider's value to this type; no code reads a member of it.
 */
interface LaunchRegistry

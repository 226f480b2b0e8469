package unnamed

/**
 * A binding of the app's graph (the activity component's blueBarActionsProvider, set on HybridWebView); the graph only casts the provider's value to this type, and no code
 * reads a member of it.
 */
interface BlueBarActions

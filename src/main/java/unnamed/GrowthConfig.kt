package unnamed

/**
 * A binding of the app's graph (the app component's growthConfigProvider, set on the landing page activity); the graph only casts the provider's value to this type, and no code
 * reads a member of it.
 */
interface GrowthConfig

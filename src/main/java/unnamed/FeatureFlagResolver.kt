package unnamed

/**
 * A binding of the app's graph, which only casts a provider's value to it; no code uses any of its members.
 * The app's feature flags (FeatureFlagUtil) play it.
 */
interface FeatureFlagResolver

package unnamed

/**
 * A binding of the app graph (case 426's defaults of the hybrid (web) views, built with no dependencies); no code uses a member of it beyond its constructor.
 */
class HybridDefaults

package unnamed

/**
 * A binding of the app graph (case 426's defaults of the hybrid (web) views, built with no dependencies); the tree shows no member of it beyond its constructor.
 */
class HybridDefaults

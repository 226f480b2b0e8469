package unnamed

/**
 * A binding of the app graph (case 237's app defaults, built with no dependencies); the tree shows no member of it beyond its constructor.
 */
class AppDefaults

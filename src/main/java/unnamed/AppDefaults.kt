package unnamed

/**
 * A binding of the app graph (case 237's app defaults, built with no dependencies); no code uses a member of it beyond its constructor.
 */
class AppDefaults

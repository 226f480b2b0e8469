package unnamed

/**
 * A binding of the app graph (case 490's defaults of the free-trial offer, built with no dependencies); the tree shows no member of it beyond its constructor.
 */
class FstoDefaults

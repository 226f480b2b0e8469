package unnamed

/**
 * A binding of the app graph (case 490's defaults of the free-trial offer, built with no dependencies); no code uses a member of it beyond its constructor.
 */
class FstoDefaults

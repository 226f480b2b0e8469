package unnamed

/**
 * A binding of the activity component: the web share delegate's share options, a new one per call. No code reads a
 * member of it.
 */
class ShareOptions

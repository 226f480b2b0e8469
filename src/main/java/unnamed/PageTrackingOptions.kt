package unnamed

/**
 * Options for tracking one page; passed along with a tracked page, read by nobody yet.
 */
class PageTrackingOptions

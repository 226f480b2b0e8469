package unnamed

/**
 * Adjusts the ad parameters to the reader's privacy choices (the ad client holds one).
 */
interface AdParamAdjuster

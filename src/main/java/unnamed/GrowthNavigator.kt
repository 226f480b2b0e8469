package unnamed

/**
 * What the growth screens (landing page, post-auth offer, post-free-month interstitial) get from
 * the app component to move on from their offer; bound once for the app.
 */
interface GrowthNavigator

package unnamed

/**
 * What the post-login and post-registration offer screens are to the offer flow; no code uses any
 * of its members.
 */
interface OfferHost

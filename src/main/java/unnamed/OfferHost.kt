package unnamed

/**
 * What the post-login and post-registration offer screens are to the offer flow; the tree shows none
 * of its members.
 */
interface OfferHost

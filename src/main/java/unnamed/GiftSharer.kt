package unnamed

/**
 * A binding of the app's graph (the app component's giftSharerProvider, set on GiftShareHubActivity); the
 * graph only casts the provider's value to this type, and no code reads a member of it.
 */
interface GiftSharer

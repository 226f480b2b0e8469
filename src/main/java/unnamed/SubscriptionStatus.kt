package unnamed

/**
 * The user's subscription status as subauth reports it to SubAuthListener.onValid.
 */
interface SubscriptionStatus

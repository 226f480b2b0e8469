package unnamed

/**
 * A binding of the app graph: the access policy the full-screen takeover's offer controller asks
 * whether offers may be shown (the graph passes it as FSTOOfferController's AccessPolicy). Nothing records
 * a restriction for the session, so it restricts none.
 */
class OfferSessionTracker : AccessPolicy {
    override fun isRestricted(): Boolean = false
}

package unnamed

/** The offer screens' analytics for what the reader sees and taps. */
interface OfferViewCallbacks {
    fun trackContinueWithoutSubscribing()

    fun trackSubscribeNow()

    fun trackErrorShown()

    fun trackBundleShown()
}

package unnamed

/**
 * The analytics of a growth takeover screen, one per config id: the screen was shown ([headline]
 * names it), its learn-more button ([ctaText]) was tapped, or it was closed. [isFreeMonthUser] and
 * [isFinalDays] tell which variant of the screen the reader saw.
 */
interface EventsSender {
    fun sendImpression(headline: String, isFreeMonthUser: Boolean, isFinalDays: Boolean)

    fun sendLearnMoreClick(ctaText: String, isFreeMonthUser: Boolean, isFinalDays: Boolean)

    fun sendCloseClick(isFreeMonthUser: Boolean, isFinalDays: Boolean)
}

/** The sender used when none is bound for a screen's config id: it reports nothing. */
object DefaultEventsSender : EventsSender {
    override fun sendImpression(headline: String, isFreeMonthUser: Boolean, isFinalDays: Boolean) = Unit

    override fun sendLearnMoreClick(ctaText: String, isFreeMonthUser: Boolean, isFinalDays: Boolean) = Unit

    override fun sendCloseClick(isFreeMonthUser: Boolean, isFinalDays: Boolean) = Unit
}

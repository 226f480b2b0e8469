package unnamed

/**
 * The kinds of event an ET2 scope sends; [subject] is the string that goes on the wire.
 */
sealed class AnalyticsEvent3(val subject: String) {
    /** Something was shown (a dock, a card, a module). */
    class DockClick : AnalyticsEvent3("impression")

    /** The user acted on something. */
    class DockSubscribe : AnalyticsEvent3("interaction")

    class Interaction : AnalyticsEvent3("interaction")

    class PageView : AnalyticsEvent3("page")

    override fun toString(): String = subject
}

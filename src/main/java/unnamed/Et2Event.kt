package unnamed

/**
 * The kinds of event an ET2 scope sends; [subject] is the string that goes on the wire.
 */
sealed class Et2Event(val subject: String) {
    /** Something was shown (a dock, a card, a module). */
    class Impression : Et2Event("impression")

    /** The user acted on something. */
    class DockSubscribe : Et2Event("interaction")

    class Interaction : Et2Event("interaction")

    class PageView : Et2Event("page")

    override fun toString(): String = subject

    /*
     * Not kinds of event: the platform names that stand for this app's default client, and the
     * builder of the subjects allowed on Event Gate's burst routes (the burst sources').
     */
    class PrimaryClientAlias {
        val value: String = "android_phone"
    }

    class SecondaryClientAlias {
        val value: String = "android_tablet"
    }

    class Builder {
        private val subjects = linkedSetOf(
            AnalyticsEvent.PrimarySource().subject,
            AnalyticsEvent.SecondarySource().subject,
            AnalyticsEvent.TertiarySource().subject,
        )

        fun add(subject: String): Builder = apply { subjects += subject }

        fun build(): Set<String> = subjects.toSet()
    }
}

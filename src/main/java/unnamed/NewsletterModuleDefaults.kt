package unnamed

/**
 * The You tab's newsletter order when the remote setting youtab_newsletter_module_order is empty:
 * product codes (the ids the newsletter subscriptions query answers), first shown first. A
 * newsletter whose code is not listed is left out of the module.
 */
class NewsletterModuleDefaults {
    companion object {
        private val DEFAULT_ORDER = listOf(
            "morning-briefing",
            "evening-briefing",
            "weekend-reads",
        )

        fun defaultOrder(): List<String> = DEFAULT_ORDER
    }
}

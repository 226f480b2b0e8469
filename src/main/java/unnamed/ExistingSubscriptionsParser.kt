package unnamed

/** The ids (product codes) of the newsletters the reader is subscribed to, from a [NewsletterSubscriptionsQuery] answer. */
class ExistingSubscriptionsParser {
    fun parse(data: NewsletterSubscriptionsQuery.Data): List<String> =
        data.subscriptions?.newsletters.orEmpty()
            .filter { it.isSubscribed }
            .mapNotNull { it.id }
}

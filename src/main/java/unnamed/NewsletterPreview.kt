package unnamed

/**
 * One page of the recommended-newsletter carousel: a newsletter the user is not subscribed to, and its most
 * recent issue, shown as a preview (null when no recent issue was found).
 */
data class NewsletterPreview(
    val newsletter: NewsletterProduct,
    val preview: NewsletterIssue?,
) {
    /** [newsletter], under the name the carousel's sign-up parts read. */
    val newsletterProduct: NewsletterProduct get() = newsletter
}

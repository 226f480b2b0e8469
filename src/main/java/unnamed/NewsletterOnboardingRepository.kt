package unnamed

import com.peltador.android.coroutinesutils.FetchResult
import com.peltador.android.onboarding.compose.newsletters.NewsletterOption

/**
 * The newsletters offered during onboarding and the reader's subscriptions to them.
 */
interface NewsletterOnboardingRepository {
    /** The newsletters to offer; empty when there are none or they could not be loaded. */
    suspend fun fetchNewsletterOptions(): List<NewsletterOption>

    /** Subscribes to the newsletters of [productCodes]. */
    suspend fun subscribe(productCodes: List<String>): FetchResult.Outcome<Boolean>

    /** Unsubscribes from the newsletters of [productCodes]. */
    suspend fun unsubscribe(productCodes: List<String>): FetchResult.Outcome<Boolean>

    /** The product codes of the newsletters the reader is subscribed to. */
    suspend fun fetchSubscribedProductCodes(): FetchResult.Outcome<Set<String>>
}

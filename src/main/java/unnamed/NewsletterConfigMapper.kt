package unnamed

import com.peltador.android.onboarding.compose.newsletters.NewsletterOption
import com.peltador.android.onboarding.compose.newsletters.OnboardingNewsletterConfigItem

/** The onboarding's newsletter config entries as the options its newsletter step offers. */
object NewsletterConfigMapper {

    /** An entry's newsletter id is the product code it is subscribed by; its title names it. */
    fun toNewsletterOption(item: OnboardingNewsletterConfigItem): NewsletterOption =
        NewsletterOption(productCode = item.newsletterId, displayName = item.title)
}

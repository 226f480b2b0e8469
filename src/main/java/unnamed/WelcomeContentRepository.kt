package unnamed

import androidx.annotation.StringRes
import com.peltador.android.onboarding.R
import com.peltador.statsig.StatsigNewsParameterStore

/** The welcome screen's headline and subhead, both from one variant. */
data class WelcomeContent(@StringRes val headlineId: Int, @StringRes val subheadId: Int)

/** Picks the welcome screen's texts: the free-month variant while its app messaging is on, else the default. */
class WelcomeContentRepository {
    fun content(): WelcomeContent =
        if (StatsigNewsParameterStore.freeMonthAppMessagingEnabled) {
            WelcomeContent(R.string.free_month_welcome_headline, R.string.free_month_welcome_subhead)
        } else {
            WelcomeContent(R.string.understand_your_world, R.string.start_exploring_more_for_free)
        }
}

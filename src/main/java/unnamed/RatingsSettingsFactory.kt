package unnamed

import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.utils.AppPreferences
import java.time.Instant

/**
 * Dagger's factory of the developer settings' ratings section (the graph's ratingsStore()): the
 * store-review prompt's state, which ShareReviewPrefs keeps in the app's preferences. Each row
 * shows its value and changes it when tapped.
 */
object RatingsSettingsFactory {
    // ShareReviewPrefs' keys.
    private const val FIRST_TIME_SEEN_KEY = "first_time_seen"
    private const val SHARE_SUCCESSFUL_SHOW_REVIEW = "SHARE_SUCCESSFUL_SHOW_REVIEW"

    @JvmStatic
    fun provide(appPreferences: AppPreferences): SectionState = DevSettingsSection(
        title = "Ratings",
        items = listOf(
            DevSettingLazySummaryItem(
                title = "Review prompt: first seen (tap to clear)",
                lazySummary = { firstSeen(appPreferences) },
                onClick = { appPreferences.remove(FIRST_TIME_SEEN_KEY) },
            ),
            DevSettingLazySummaryItem(
                title = "Review prompt after a share (tap to set)",
                lazySummary = { appPreferences.getBoolean(SHARE_SUCCESSFUL_SHOW_REVIEW, false).toString() },
                onClick = { appPreferences.setBoolean(SHARE_SUCCESSFUL_SHOW_REVIEW, true) },
            ),
        ),
        functionCategory = FunctionCategory.Features,
    )

    /** The stored first-seen second as an instant, or "not set". */
    private fun firstSeen(appPreferences: AppPreferences): String =
        if (appPreferences.contains(FIRST_TIME_SEEN_KEY)) {
            Instant.ofEpochSecond(appPreferences.getLong(FIRST_TIME_SEEN_KEY, 0L)).toString()
        } else {
            "not set"
        }
}

/*
 * Keeps two values in SharedPreferences: the first-seen time as epoch seconds read at UTC offset,
 * and a one-shot flag set after a successful share. consumeShareSuccessful reads the flag and then
 * removes it, so each markShareSuccessful yields true only once.
 */
package unnamed

import android.content.SharedPreferences
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class ShareReviewPrefs(private val prefs: SharedPreferences) {

    fun now() = LocalDateTime.now()
    fun nowEpochSeconds() = now().toEpochSecond(ZoneOffset.UTC)
    fun isOlderThanMonth(time: LocalDateTime): Boolean {
        val prefTime = LocalDateTime.from(
            Instant.ofEpochSecond(
                prefs.getLong(
                    FIRST_TIME_SEEN_KEY,
                    nowEpochSeconds()
                )
            )
                .atOffset(ZoneOffset.UTC)
        )

        return prefTime.plusMonths(1).isBefore(time)
    }

    fun recordFirstSeen() {
        val editor = prefs.edit()
        editor.putLong(FIRST_TIME_SEEN_KEY, nowEpochSeconds())
        editor.apply()
    }

    fun markShareSuccessful() {
        val editor = prefs.edit()
        editor.putBoolean(SHARE_SUCCESSFUL_SHOW_REVIEW, true)
        editor.apply()
    }

    fun consumeShareSuccessful(): Boolean {
        val value = prefs.getBoolean(SHARE_SUCCESSFUL_SHOW_REVIEW, false)
        val editor = prefs.edit()
        editor.remove(SHARE_SUCCESSFUL_SHOW_REVIEW)
        editor.apply()
        return value
    }

    companion object {
        private const val FIRST_TIME_SEEN_KEY = "first_time_seen"
        private const val SHARE_SUCCESSFUL_SHOW_REVIEW = "SHARE_SUCCESSFUL_SHOW_REVIEW"
    }
}

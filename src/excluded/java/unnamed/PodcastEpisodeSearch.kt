/*
 * Turns a text query into a podcast media item as a Single. An empty query gives the latest DAILY
 * episode. Otherwise all podcasts are loaded and the query is split into words with "'s" removed.
 * The first podcast with episodes whose title shares a word with the query, ignoring case, is
 * searched for an episode named by "today", "yesterday" or a weekday, falling back to its first
 * episode. If no title matches, the last DAILY podcast seen is searched the same way, and a failed
 * search becomes a Single error.
 */
package unnamed

import android.text.TextUtils
import com.peltador.android.media.audio.podcast.Episode
import com.peltador.android.media.audio.podcast.Podcast
import com.peltador.android.media.audio.podcast.PodcastTypeInfo
import com.peltador.android.media.common.NYTMediaItem
import io.reactivex.Single
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PodcastEpisodeSearch(
        private val repository: PodcastRepository,
        private val dateFormatter: DateTimeFormatter,
        private val dayProvider: DayProvider
) : PodcastSearch {

    override fun search(query: String): Single<NYTMediaItem> {
        return if (TextUtils.isEmpty(query)) {
            repository.latestEpisodeOf(PodcastTypeInfo.DAILY)
        } else {
            repository.allPodcasts()
                    .flatMap { podcasts ->
                        findEpisodeSingle(query, podcasts)
                    }
        }
    }

    private fun findEpisodeSingle(query: String, podcasts: List<Podcast>): Single<NYTMediaItem> {
        val entry = searchMediaItem(query, podcasts)
        return if (entry == null) {
            Single.error(RuntimeException("Couldn't find episode for query: $query"))
        } else {
            Single.just(entry)
        }
    }

    fun searchMediaItem(query: String, podcasts: List<Podcast>): NYTMediaItem? {
        // Splits on single spaces only, so "the daily's monday" becomes "the", "daily" and
        // "monday" after stripping.
        val titleWords = query.split(" ").toTypedArray()
        val words = stripPossessives(*titleWords)
        var daily: Podcast? = null
        podcasts.forEach {
            if (titleMatches(words, it)) {
                val episode = findEpisode(words, it)
                if (episode != null) {
                    // Returns from searchMediaItem itself, because forEach is inline, so later
                    // podcasts are not checked.
                    return repository.mediaItemFor(episode, it)
                }
            } else if (it.type === PodcastTypeInfo.DAILY) {
                daily = it
            }
        }
        if (daily != null) {
            val episode = findEpisode(words, daily!!)
            if (episode != null) {
                return repository.mediaItemFor(episode, daily!!)
            }
        }
        return null
    }

    fun stripPossessives(vararg words: String): Array<String> {
        return words
                .map { input -> input.replace("'s", "") }
                .toTypedArray()
    }

    fun titleMatches(titleWords: Array<String>, podcast: Podcast): Boolean {
        podcast.title.split(" ").forEach { possibleTitleWord ->
            titleWords.forEach { queryWord ->
                if (queryWord.equals(possibleTitleWord, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    fun findEpisode(titleWords: Array<String>, podcast: Podcast): Episode? {
        if (podcast.episodes.isEmpty()) {
            return null
        } else {
            // Words are tried in query order and the first date word decides. findEpisodeOn never
            // returns null for a non-empty list, so a parsed weekday always returns here.
            titleWords.forEach {
                if (it.equals("today", ignoreCase = true)) {
                    return findEpisodeOn(podcast.episodes, dayProvider.today())
                } else if (it.equals("yesterday", ignoreCase = true)) {
                    return findEpisodeOn(podcast.episodes, dayProvider.yesterday())
                } else {
                    val weekdayMatch: Episode? = findEpisodeOnWeekday(it, podcast.episodes)
                    if (weekdayMatch != null) {
                        return weekdayMatch
                    }
                }
            }
        }
        // No word named a day, so the list's first episode is used.
        return podcast.episodes[0]
    }

    fun findEpisodeOnWeekday(weekdayString: String, episodes: List<Episode>): Episode? {
        val weekday = parseDayOfWeek(weekdayString)
        if (weekday != null) {
            return findEpisodeOn(episodes, dayProvider.dayOf(weekday))
        }
        return null
    }

    fun parseDayOfWeek(weekday: String): DayOfWeek? {
        // Compares against full enum names such as MONDAY, ignoring case; "Mon" gives null.
        for (item in DayOfWeek.values()) {
            if (item.name.equals(weekday, true)) {
                return item
            }
        }
        return null
    }

    fun findEpisodeOn(episodes: List<Episode>, date: LocalDate): Episode? {
        // Episodes without a date are skipped for matching; if none matches, the first episode of
        // the whole list is returned, even one with no date.
        return episodes.filter { it.date != null }
                .firstOrNull { matchesDate(it, date) }
                ?: episodes.firstOrNull()
    }

    fun matchesDate(episode: Episode, date: LocalDate): Boolean {
        // A date string not in the injected formatter's pattern throws DateTimeParseException.
        return date.isEqual(LocalDate.parse(episode.date, dateFormatter))
    }

    companion object
}

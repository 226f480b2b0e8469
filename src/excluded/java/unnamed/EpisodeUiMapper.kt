/*
 * Flattens an episode and its optional show into an EpisodeUiModel by passing episode fields
 * positionally. Dates and durations become formatted text, and flags and progress are derived from
 * the listened, finished and played-duration fields.
 */
package unnamed

import com.peltador.android.listen.domain.model.EpisodeAndShow

object EpisodeUiMapper {
    /**
     * Arguments are positional, so their order must match EpisodeUiModel's constructor. A null
     * isFinished counts as not finished. The second derived flag is true only when the episode is
     * neither listened nor finished.
     */
    fun mapToUiModel(show: EpisodeAndShow) =
        EpisodeUiModel(
            show.episode.uri,
            show.episode.title,
            show.episode.imageUrl,
            show.episode.description,
            show.show?.let {
                // When show is null, the lockup argument is null instead of a ShowMiniLockup.
                ShowMiniLockup(
                    it.uri,
                    it.name,
                    it.imageUrl
                )
            },
            show.episode.readStatus,
            show.episode.publishedDate.formatShortDate(),
            show.episode.body,
            show.episode.genre,
            show.episode.isPartiallyListened,
            show.episode.isListened,
            show.episode.isFinished != true,
            !show.episode.isListened && show.episode.isFinished != true,
            show.episode.playStatus,
            show.episode.duration.formatDuration(),
            show.episode.flagAction,
            show.episode.flagLabel,
            show.episode.blurb,
            progressFraction(
                show.episode.playedDuration,
                show.episode.duration
            ),
            formatRemainingDuration(
                show.episode.playedDuration,
                show.episode.duration
            )
        )
}

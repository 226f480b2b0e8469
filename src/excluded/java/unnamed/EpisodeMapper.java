/*
 * Maps a domain Episode to a PlayerEpisode by copying nine Episode fields and placing the caller's
 * string eighth, between the show URI and the length.
 */
package unnamed;

import com.peltador.android.listen.domain.model.Episode;

public abstract class EpisodeMapper {

    public static final PlayerEpisode toPlayerEpisode(final Episode episode, final String s) {
        return new PlayerEpisode(episode.getUri(), episode.getUrl(), episode.getAudioUri(), episode.getVideoUri(), episode.getHeadline(), episode.getImageUrl(), episode.getShowUri(), s, episode.getLength(), episode.getIsSyntheticNarration());
    }
}

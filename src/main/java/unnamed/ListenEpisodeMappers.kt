package unnamed

import com.peltador.android.listen.data.remote.models.episode.EpisodeApiWrap
import com.peltador.android.listen.data.remote.models.show.ShowApiWrap

/**
 * The names RemoteListenDataSource maps its query results by, each standing for its EpisodeMapper
 * function: an episode query's work (parseData), a listen creative work (buildEpisode), the
 * article's "audio-app:" promotion (applyAudioAppPromo) and a front-page relation's promotional
 * properties (applyStoryListPromo).
 */
fun GetSingleEpisodeQuery.AnyWork.mapAnyWorkToEpisode(
    pushPayload: String?,
    setShowUri: (ShowApiWrap?) -> Unit
): EpisodeApiWrap? = parseData(pushPayload, setShowUri)

fun OnListenCreativeWork.mapCreativeWork(
    pushPayload: String?,
    setShowUri: (ShowApiWrap?) -> Unit
): EpisodeApiWrap? = buildEpisode(pushPayload, setShowUri)

fun EpisodeApiWrap.withEpisodeDetails(json: OnListenCreativeWork?): EpisodeApiWrap =
    applyAudioAppPromo(this, json)

fun EpisodeApiWrap.withCollectionAsset(
    properties: List<ListenFrontPageQuery.PromotionalProperty>
): EpisodeApiWrap = applyStoryListPromo(this, properties)

/** The recommended audio list's episodes map as any listen creative work does. */
fun OnListenCreativeWork.toEpisodeApiWrap(
    pushPayload: String?,
    setShowUri: (ShowApiWrap?) -> Unit
): EpisodeApiWrap? = mapCreativeWork(pushPayload, setShowUri)

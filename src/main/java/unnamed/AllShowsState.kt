package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Show

/** The all-shows list and the state of its last fetch (null before the first). */
data class AllShowsState(
    val items: List<AllShowsItemUi> = emptyList(),
    val fetchState: FetchState<*>? = null,
)

fun Show.toAllShowsItemUi(isFollowing: Boolean, interestId: Int?): AllShowsItemUi =
    AllShowsItemUi(
        showUri = uri,
        showName = name,
        showArtworkUrl = imageUrl,
        description = summary.orEmpty(),
        isFollowing = isFollowing,
        interestId = interestId,
    )

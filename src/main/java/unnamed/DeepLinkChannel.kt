/*
 * Turns an episode id or show id into a listen-tab route and sends it through a conflated channel
 * that is read as a flow. As a result, only the latest route not yet taken is kept.
 */
package unnamed

import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DeepLinkChannel {

    val channel = Channel<Any>(Channel.CONFLATED)
    val flow: Flow<Any> = channel.receiveAsFlow()

    /** The routes sent to the listen tab, each taken once. */
    fun deepLinks(): Flow<Any> = flow

    fun handleDeepLink(episodeId: String?, showId: String?) {
        // When both ids are given, the episode wins; when both are null, nothing is sent.
        when {
            episodeId != null -> sendEpisode(episodeId)
            showId != null -> sendShow(showId)
        }
    }

    fun sendEpisode(episodeId: String) {
        channel.trySend(ListenTabRoutes.EpisodeDetailsPage(episodeId))
    }

    fun sendShow(showId: String) {
        channel.trySend(
            ListenTabRoutes.ShowPage(
                showId,
                "deeplink",
            ),
        )
    }
}

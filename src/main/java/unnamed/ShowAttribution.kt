/*
 * Groups a show's identity and artwork with optional tracking that defaults to null.
 */
package unnamed

import com.peltador.android.shows.domain.model.AlgoTracking

data class ShowAttribution(
    val showUri: String,
    val showName: String,
    val showArtworkUrl: String,
    val kicker: String,
    val tracking: AlgoTracking? = null
)

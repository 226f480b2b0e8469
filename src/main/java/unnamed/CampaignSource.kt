package unnamed

import kotlinx.coroutines.flow.Flow

/** Tells of campaigns the reader dismissed. */
interface CampaignSource {
    /** The key of each dismissed campaign, as it is dismissed. */
    fun dismissals(): Flow<String>
}

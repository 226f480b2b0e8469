package unnamed

import com.peltador.android.standardshare.StandardShareItemType
import com.peltador.android.standardshare.StandardSharePlatform

/**
 * The reader's standard (non-gift) shares as the sharing service records them: one page of the
 * history, and recording a new share.
 */
interface StandardShareRepository {

    /**
     * The [first] shares after the cursor [after] (from the start when null), of the item
     * [types] given (all when null); a failure comes back as [ShareState.ShareError].
     */
    suspend fun getShareHistory(
        first: Int,
        after: String?,
        types: List<StandardShareItemType>?,
    ): ShareState

    /** Records that the asset [uri] was shared on [platform]; throws when it was not recorded. */
    /** The first [limit] shares of every type. */
    suspend fun fetchShares(limit: Int): ShareState = getShareHistory(limit, null, null)

    suspend fun recordShare(
        uri: String,
        platform: StandardSharePlatform,
    )
}

package unnamed

import org.threeten.bp.Instant

/**
 * The read history of assets, keyed by asset URI. Reads are registered in memory and reach storage on
 * [flush] or [remove].
 */
interface HistoryManager {

    fun flush()

    fun hasBeenRead(assetUri: String): Boolean

    fun hasBeenReadBefore(assetUri: String, instant: Instant): Boolean

    fun registerRead(assetUri: String)

    fun remove(assetUris: Collection<String>)
}

package unnamed

import io.reactivex.Single

/**
 * A store's fetcher of raw (unparsed) data, such as a response body that the store's parser turns
 * into its value: [fetch] loads the raw data for a key from its source.
 */
interface RawFetcher<Raw : Any, Key : Any> {
    fun fetch(id: Key): Single<Raw>
}

package unnamed

/**
 * The content back end's client: fetches the body at a CMS path, as an [Outcome] holding the body's
 * source or the failure.
 */
interface CmsClient {
    suspend fun fetch(url: String): Outcome
}

package unnamed

/**
 * Holds the ingest options that Avo events built outside a screen are filed under. Until [install]
 * is called they are unset, and the event gate refuses such events for want of a team id.
 */
object AvoContextProvider {

    @Volatile
    private var ingestOptions: IngestOptions = IngestOptions()

    fun install(options: IngestOptions) {
        ingestOptions = options
    }

    fun provide(): IngestOptions = ingestOptions
}

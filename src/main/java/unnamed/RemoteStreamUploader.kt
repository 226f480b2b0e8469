package unnamed

/**
 * A binding of the app graph (case 284's uploader of the remote logging stream, over the stream's buffer); no code uses a member of it beyond its constructor.
 */
class RemoteStreamUploader(
    @Suppress("unused") private val buffer: RemoteStreamBuffer,
)

package unnamed

/**
 * Data-class equality compares skipDelete and the whole entities list.
 */
internal data class ReadingListDownload(
    val skipDelete: Boolean,
    val entities: List<ReadingListEntity>
)

package unnamed

/**
 * What a card knows of the block it was programmed in: the block's data source, title and data id
 * (bare and with its prefix), each absent when the program did not say.
 */
interface Attributes {
    val dataSource: String?
    val blockTitle: String?
    val blockDataId: String?
    val blockDataIdWithPrefix: String?
}

package unnamed

/**
 * Something the user can save to their reading list: the asset's uri (the key the reading list
 * keeps) and its url (the key of the local saved-articles table).
 */
interface Saveable {
    val uri: String
    val url: String
}

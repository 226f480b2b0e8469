package unnamed

/** Opens a link (an app deep link or a web address) from the screen that holds the opener. */
interface UriOpener {
    fun openUri(uri: String)
}

package unnamed

/** The keys under which a [Saveable] may be stored as saved: its url and its uri, blanks left out. */
object SaveableUris {
    fun getUris(saveable: Saveable): List<String> =
        listOf(saveable.url, saveable.uri).filter { it.isNotBlank() }.distinct()
}

package unnamed

/** A screen's content as it loads: still loading, loaded with [Content.data], or failed with [Error.message]. */
sealed class Lce<out T> {
    data object Loading : Lce<Nothing>()

    data class Content<T>(val data: T) : Lce<T>()

    data class Error(val message: String) : Lce<Nothing>()
}

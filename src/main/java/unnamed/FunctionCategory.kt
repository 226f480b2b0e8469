package unnamed

/**
 * The group that a developer setting is listed under on the developer settings screen.
 */
sealed class FunctionCategory(val title: String) {

    object CoreFunctions : FunctionCategory("Core Functions")

    object Features : FunctionCategory("Features")

    object FeedSection : FunctionCategory("Feed Section")

    class CustomTitle(title: String) : FunctionCategory(title) {
        override fun equals(other: Any?): Boolean = other is CustomTitle && other.title == title

        override fun hashCode(): Int = title.hashCode()
    }
}

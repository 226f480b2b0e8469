package unnamed

sealed class FunctionCategory(val title: String) {
  object CoreFunctions : FunctionCategory("Core functions")

  object Features : FunctionCategory("Features")

  object Extras : FunctionCategory("Extras")

  object FeedSection : FunctionCategory("Feed section")

  /**
   * CustomTitle takes its title from the caller; the objects use fixed titles.
   */
  data class CustomTitle(private val customTitle: String) : FunctionCategory(customTitle)
}

package unnamed

internal sealed class FunctionCategory(val title: String) {
  object CoreFunctions : FunctionCategory("Core functions")

  object Features : FunctionCategory("Features")

  object Extras : FunctionCategory("Extras")

  /**
   * Custom takes its title from the caller; the three objects use fixed titles.
   */
  data class Custom(private val customTitle: String) : FunctionCategory(customTitle)
}

/*
 * Pairs an icon's description text with its drawable resource id.
 */
package unnamed

data class Icon(
  val description: String,
  val drawableId: Int
)

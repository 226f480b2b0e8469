/*
 * Declares a dispatcher that runs a block at one of six numbered levels, with a Condition as the
 * block's receiver.
 */
package unnamed

interface Dispatcher {
  fun interface Condition {
    fun isSatisfied(): Boolean
  }

  fun <T> dispatch(level: Level, block: Condition.() -> T?): T?

  @JvmInline
  value class Level(private val value: Int) {
    companion object {
      val First = Level(1)
      val Second = Level(2)
      val Third = Level(3)
      val Fourth = Level(4)
      val Fifth = Level(5)
      val Sixth = Level(6)
    }
  }
}

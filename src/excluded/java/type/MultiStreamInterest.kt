package type

import unnamed.ObjectType

/**
 * Declares InterestContent, as MoviesInterest and NewsQuizInterest also do.
 */
class MultiStreamInterest {
  companion object {
    val type: ObjectType = ObjectType.Builder("MultiStreamInterest").interfaces(listOf(InterestContent.type)).build()
  }
}

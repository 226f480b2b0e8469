package type

import unnamed.ObjectType

/**
 * Only the name goes to the builder; no interfaces are declared.
 */
class MovieMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("MovieMetadata").build()
  }
}

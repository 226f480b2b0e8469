package type

import unnamed.ObjectType

class ShuffleInterest {
  companion object {
    /**
     * Declares ShuffleInterest as one implementation of the InterestContent interface.
     */
    val type: ObjectType = ObjectType.Builder("ShuffleInterest").interfaces(listOf(InterestContent.type)).build()
  }
}

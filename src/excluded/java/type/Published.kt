package type

import unnamed.InterfaceType

class Published {
  companion object {
    /**
     * Interface type; ProgrammingList, ProgrammingNode and Promo list it among theirs.
     */
    val type: InterfaceType = InterfaceType
        .Builder("Published")
        .build()
  }
}

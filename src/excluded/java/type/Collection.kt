package type

import unnamed.InterfaceType

class Collection {
  companion object {
    /**
     * Interface descriptor built once, when the companion is first accessed.
     */
    val type: InterfaceType = InterfaceType.Builder(
      name = "Collection"
    ).build()
  }
}

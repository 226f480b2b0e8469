package type

import com.apollographql.apollo.api.InterfaceType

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

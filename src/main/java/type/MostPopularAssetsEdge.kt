/*
 * Descriptor for the MostPopularAssetsEdge object type, declared as implementing RelayEdge.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MostPopularAssetsEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("MostPopularAssetsEdge").interfaces(listOf(RelayEdge.type)).build()
  }
}

/*
 * Descriptor for the MostPopularAssetsConnection object type, declared as implementing
 * RelayConnection.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MostPopularAssetsConnection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("MostPopularAssetsConnection").interfaces(listOf(RelayConnection.type)).build()
  }
}

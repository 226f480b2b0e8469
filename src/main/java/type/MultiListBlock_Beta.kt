/*
 * Descriptor for the MultiListBlock_Beta object type, implementing BlockInterface_beta and Node.
 */
package type

import com.apollographql.apollo.api.ObjectType

class MultiListBlock_Beta {
  companion object {
    val type: ObjectType = ObjectType.Builder("MultiListBlock_Beta").interfaces(listOf(
        BlockInterface_beta.type, Node.type)).build()
  }
}

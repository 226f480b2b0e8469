/*
 * Exposes the QualtricsEmbedBlock GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class QualtricsEmbedBlock {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("QualtricsEmbedBlock")
        .build()
  }
}

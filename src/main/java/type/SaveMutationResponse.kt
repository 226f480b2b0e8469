/*
 * Declares SaveMutationResponse as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SaveMutationResponse {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "SaveMutationResponse")
        .build()
}
}

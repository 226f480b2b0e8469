/*
 * Declares RuleBlock as a named GraphQL object type with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

class RuleBlock {
  companion object {
    
    val type: ObjectType = ObjectType.Builder(
          "RuleBlock")
        .build()
}
}

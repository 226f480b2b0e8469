/*
 * Exposes the ProgrammedPanel GraphQL object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class ProgrammedPanel {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("ProgrammedPanel")
        .build()
  }
}

/*
 * Declares the ExternalWork GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ExternalWork {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ExternalWork").build()
  }
}

/*
 * Exposes the ProtectedIds object type, built from its schema name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ProtectedIds {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ProtectedIds").build()
  }
}

/*
 * Declares the CurrentTcfNotice GraphQL object type, built by name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CurrentTcfNotice {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CurrentTcfNotice").build()
  }
}

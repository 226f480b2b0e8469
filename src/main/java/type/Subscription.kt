/*
 * Provides the Subscription ObjectType, carrying nothing beyond its schema name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Subscription {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Subscription").build()
  }
}

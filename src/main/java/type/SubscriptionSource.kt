/*
 * Exposes the SubscriptionSource ObjectType, built from its name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class SubscriptionSource {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SubscriptionSource").build()
  }
}

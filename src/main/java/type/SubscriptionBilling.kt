/*
 * Gives selections the SubscriptionBilling object type, with only its name set.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class SubscriptionBilling {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SubscriptionBilling").build()
  }
}

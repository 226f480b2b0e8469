/*
 * Exposes the Subscriber object type, built with its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Subscriber {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Subscriber").build()
  }
}

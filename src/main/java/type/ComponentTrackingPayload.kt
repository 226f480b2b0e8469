/*
 * Holds the ComponentTrackingPayload schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentTrackingPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentTrackingPayload")
        .build()
  }
}

/*
 * Holds the ComponentTicker schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentTicker {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentTicker")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

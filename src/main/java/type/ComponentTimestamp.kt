/*
 * Holds the ComponentTimestamp schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentTimestamp {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentTimestamp")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

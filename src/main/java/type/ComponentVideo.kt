/*
 * Holds the ComponentVideo schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentVideo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentVideo")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

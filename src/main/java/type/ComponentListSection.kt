/*
 * Holds the ComponentListSection schema object type, registered with ComponentTrackable as its
 * only interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentListSection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentListSection")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

/*
 * Holds the schema object type ComponentListItem, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentListItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentListItem")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

/*
 * Holds the ComponentText schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentText {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentText")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

/*
 * Holds the ComponentTitle schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentTitle {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentTitle")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

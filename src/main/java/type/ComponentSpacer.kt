/*
 * Holds the ComponentSpacer schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentSpacer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentSpacer")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

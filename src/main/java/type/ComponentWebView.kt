/*
 * Holds the ComponentWebView schema object type, declared as implementing the ComponentTrackable
 * interface type.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentWebView {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentWebView")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

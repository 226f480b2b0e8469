/*
 * Holds the ComponentTrackable interface type that ComponentListItem and other object types name.
 */
package type

import com.apollographql.apollo.api.InterfaceType

public class ComponentTrackable {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ComponentTrackable")
        .build()
  }
}

/*
 * Holds the DropcapFormat schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class DropcapFormat {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DropcapFormat")
        .build()
  }
}

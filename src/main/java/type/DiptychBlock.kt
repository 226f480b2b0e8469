/*
 * Holds the DiptychBlock schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class DiptychBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DiptychBlock")
        .build()
  }
}

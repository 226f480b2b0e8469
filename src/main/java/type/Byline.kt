/*
 * Holds the descriptor for the Byline object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Byline {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("Byline")
            .build()
  }
}

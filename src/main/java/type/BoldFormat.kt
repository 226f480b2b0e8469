/*
 * Holds the descriptor for the BoldFormat object type, declaring no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class BoldFormat {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BoldFormat")
            .build()
  }
}

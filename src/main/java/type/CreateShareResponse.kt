/*
 * Holds the CreateShareResponse schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CreateShareResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CreateShareResponse")
        .build()
  }
}

/*
 * Holds the CreativeWorkHeadline schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class CreativeWorkHeadline {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CreativeWorkHeadline")
        .build()
  }
}

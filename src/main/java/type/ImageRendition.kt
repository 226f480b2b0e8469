/*
 * Declares the ImageRendition GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ImageRendition {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ImageRendition").build()
  }
}

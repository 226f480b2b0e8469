/*
 * Declares the ImageBlock GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ImageBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ImageBlock").build()
  }
}

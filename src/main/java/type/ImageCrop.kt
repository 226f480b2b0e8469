/*
 * Declares the ImageCrop GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ImageCrop {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ImageCrop").build()
  }
}

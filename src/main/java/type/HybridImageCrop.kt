/*
 * Declares the HybridImageCrop GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HybridImageCrop {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HybridImageCrop").build()
  }
}

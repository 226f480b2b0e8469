/*
 * Declares the HeaderMultimediaBlock GraphQL object type, which implements the BlockWithFallback
 * interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class HeaderMultimediaBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HeaderMultimediaBlock")
        .interfaces(listOf(BlockWithFallback.type))
        .build()
  }
}

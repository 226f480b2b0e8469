/*
 * Declares the InstagramEmbedBlock object type, which implements the BlockWithFallback interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class InstagramEmbedBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("InstagramEmbedBlock").interfaces(listOf(BlockWithFallback.type)).build()
  }
}

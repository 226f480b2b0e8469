/*
 * Exposes the YouTubeEmbedBlock object type, built with nothing but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class YouTubeEmbedBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "YouTubeEmbedBlock").build()
  }
}

/*
 * Provides the TikTokEmbedBlock ObjectType, carrying only its schema name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class TikTokEmbedBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TikTokEmbedBlock").build()
  }
}

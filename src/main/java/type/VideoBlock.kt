/*
 * Gives selections the VideoBlock ObjectType, which has only its name set.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class VideoBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "VideoBlock").build()
  }
}

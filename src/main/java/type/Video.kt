/*
 * Exposes the Video object type, built with nothing but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Video {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Video").build()
  }
}

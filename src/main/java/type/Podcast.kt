/*
 * Gives selections the Podcast ObjectType, which has only its name set.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Podcast {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Podcast").build()
  }
}

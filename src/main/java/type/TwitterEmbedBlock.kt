/*
 * Gives selections the TwitterEmbedBlock object type, with only its name set.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class TwitterEmbedBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TwitterEmbedBlock").build()
  }
}

/*
 * Exposes an Apollo ObjectType built from the name OnsiteMessagingResponses alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class OnsiteMessagingResponses {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "OnsiteMessagingResponses").build()
  }
}

/*
 * Holds the Apollo object type descriptor named AudioSubscribeUrl, with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class AudioSubscribeUrl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AudioSubscribeUrl").build()
  }
}

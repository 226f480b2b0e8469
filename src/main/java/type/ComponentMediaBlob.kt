/*
 * Holds the ComponentMediaBlob schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ComponentMediaBlob {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComponentMediaBlob")
        .build()
  }
}

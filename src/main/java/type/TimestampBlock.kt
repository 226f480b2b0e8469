/*
 * Provides the TimestampBlock object type, built with nothing but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class TimestampBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TimestampBlock").build()
  }
}

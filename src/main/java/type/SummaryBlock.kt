/*
 * Provides the SummaryBlock object type, with no property but its name.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class SummaryBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SummaryBlock").build()
  }
}

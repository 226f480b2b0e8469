/*
 * Declares the MeterResponse GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class MeterResponse {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "MeterResponse").build()
  }
}

/*
 * Declares the Interest GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Interest {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Interest").build()
  }
}

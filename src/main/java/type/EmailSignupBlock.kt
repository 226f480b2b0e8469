/*
 * Declares the EmailSignupBlock GraphQL object type, built from its name only.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class EmailSignupBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EmailSignupBlock").build()
  }
}

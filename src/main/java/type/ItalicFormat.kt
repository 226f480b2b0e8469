/*
 * Declares the ItalicFormat GraphQL object type, with no interfaces listed.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ItalicFormat {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ItalicFormat").build()
  }
}

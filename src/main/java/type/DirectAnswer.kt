/*
 * Holds the DirectAnswer object type, one member of the ContentSuggestData union.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class DirectAnswer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DirectAnswer")
        .build()
  }
}

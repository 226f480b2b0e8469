/*
 * Holds the ContentSuggestResult schema object type, built by name with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class ContentSuggestResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ContentSuggestResult")
        .build()
  }
}

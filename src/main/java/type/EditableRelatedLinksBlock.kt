/*
 * Declares the EditableRelatedLinksBlock GraphQL object type for Apollo's compiled schema.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class EditableRelatedLinksBlock {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "EditableRelatedLinksBlock").build()
  }
}

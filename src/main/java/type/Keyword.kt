/*
 * Declares the Keyword object type implementing the Linkable, Node, Published and TimesTag
 * interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class Keyword {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Keyword")
        .interfaces(listOf(Linkable.type, Node.type,
            Published.type, TimesTag.type))
        .build()
  }
}

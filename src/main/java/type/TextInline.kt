/*
 * Gives selections the TextInline object type, with just its name set.
 */
package type

import com.apollographql.apollo.api.ObjectType

public class TextInline {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "TextInline").build()
  }
}

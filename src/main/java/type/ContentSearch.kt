/*
 * Declares the ContentSearch object type and the first and after argument definitions of its hits
 * field, for compiled selections to refer to.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class ContentSearch {
  public companion object {
    /**
     * The result of Query.contentSearch, whose hits are a ContentSearchHitsConnection.
     */
    public val type: ObjectType = ObjectType.Builder("ContentSearch").build()

    /**
     * Each argument definition is built by name alone; the Kotlin name joins field and argument.
     */
    public val __hits_first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val __hits_after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()
  }
}

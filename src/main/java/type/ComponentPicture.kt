/*
 * Holds the ComponentPicture object type, which implements ComponentTrackable, plus the definition
 * of an argument named pixelDensity.
 */
package type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class ComponentPicture {
  public companion object {
    /**
     * The argument definition is built from its name alone, with no other builder settings.
     */
    public val __src_pixelDensity: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pixelDensity")
        .build()

    public val type: ObjectType = ObjectType.Builder("ComponentPicture")
        .interfaces(listOf(ComponentTrackable.type))
        .build()
  }
}

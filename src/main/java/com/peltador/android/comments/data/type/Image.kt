/*
 * Holds the Image object type, which implements CreativeWork, HasPromotionalProperties and
 * Published. It also holds the definition of the renditionNames argument on its crops field.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Image {
  public companion object {
    public val __crops_renditionNames: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "renditionNames").build()

    public val type: ObjectType = ObjectType.Builder(name = "Image").interfaces(listOf(CreativeWork.type, HasPromotionalProperties.type, Published.type)).build()
  }
}

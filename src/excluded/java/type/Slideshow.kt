package type

import unnamed.ArgumentDefinition
import unnamed.ObjectType

class Slideshow {
  companion object {
    val type: ObjectType = ObjectType.Builder("Slideshow").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type,
        HasPromotions.type,
        Linkable.type,
        Node.type,
        Published.type)).build()

    /**
     * Names the clientAdParams argument; the property prefix ties it to adTargetingParams.
     */
    val __adTargetingParams_clientAdParams: ArgumentDefinition = ArgumentDefinition.Builder("clientAdParams").build()
  }
}

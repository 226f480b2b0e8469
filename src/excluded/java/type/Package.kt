package type

import unnamed.ObjectTypeDescriptor

class Package {
  companion object {
    /**
     * Lists five interfaces: promotional properties, promotions, Linkable, Node and Published.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("Package").interfaces(listOf(HasPromotionalProperties.type,
        HasPromotions.type, Linkable.type, Node.type, Published.type)).build()
  }
}

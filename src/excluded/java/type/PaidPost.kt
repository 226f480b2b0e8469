package type

import unnamed.ObjectTypeDescriptor

class PaidPost {
  companion object {
    /**
     * Lists five interfaces: CreativeWork, HasPromotionalProperties, Linkable, Node and Published.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("PaidPost").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type, Linkable.type, Node.type, Published.type))
        .build()
  }
}

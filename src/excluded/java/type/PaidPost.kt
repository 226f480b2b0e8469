package type

import unnamed.Lists3
import unnamed.ObjectTypeDescriptor

class PaidPost {
  companion object {
    /**
     * Lists five interfaces: CreativeWork, HasPromotionalProperties, Linkable, Node and Published.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("PaidPost").interfaces(Lists3.listOf(CreativeWork.type,
        HasPromotionalProperties.type, Linkable.type, Node.type, Published.type))
        .build()
  }
}

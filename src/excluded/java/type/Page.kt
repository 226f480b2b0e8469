package type

import unnamed.Lists3
import unnamed.ObjectTypeDescriptor

class Page {
  companion object {
    /**
     * Lists four interfaces; unlike PaidPost, it has no HasPromotionalProperties.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("Page").interfaces(Lists3.listOf(CreativeWork.type, Linkable.type,
        Node.type, Published.type)).build()
  }
}

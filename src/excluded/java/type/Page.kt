package type

import unnamed.ObjectTypeDescriptor

class Page {
  companion object {
    /**
     * Lists four interfaces; unlike PaidPost, it has no HasPromotionalProperties.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("Page").interfaces(listOf(CreativeWork.type, Linkable.type,
        Node.type, Published.type)).build()
  }
}

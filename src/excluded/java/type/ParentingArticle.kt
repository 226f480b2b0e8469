package type

import unnamed.ObjectTypeDescriptor

class ParentingArticle {
  companion object {
    /**
     * Lists four interfaces and, unlike Page, does not include Linkable.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("ParentingArticle").interfaces(listOf(CreativeWork.type,
        HasPromotionalProperties.type, Node.type, Published.type)).build()
  }
}

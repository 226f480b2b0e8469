package type

import unnamed.Lists3
import unnamed.ObjectTypeDescriptor

class ParentingArticle {
  companion object {
    /**
     * Lists four interfaces and, unlike Page, does not include Linkable.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("ParentingArticle").interfaces(Lists3.listOf(CreativeWork.type,
        HasPromotionalProperties.type, Node.type, Published.type)).build()
  }
}

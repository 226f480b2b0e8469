package type

import unnamed.InterfaceTypeDescriptor

/**
 * Interface descriptor that Organization, Package, Page, PaidPost and ParentingArticle all list.
 */
class Node {
  companion object {
    val type: InterfaceTypeDescriptor = InterfaceTypeDescriptor.Builder("Node").build()
  }
}

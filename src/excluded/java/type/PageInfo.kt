package type

import unnamed.ObjectTypeDescriptor

class PageInfo {
  companion object {
    /**
     * Built by name only; no interfaces are listed on this descriptor.
     */
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor.Builder("PageInfo").build()
  }
}

package type

import unnamed.Lists3
import unnamed.ObjectTypeDescriptor

class Organization {
  companion object {
    /**
     * Lists five interfaces, one of them OrganizationInterface, each a descriptor from this
     * package.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("Organization").interfaces(Lists3.listOf(Linkable.type, Node.type,
        OrganizationInterface.type, Published.type, TimesTag.type)).build()
  }
}

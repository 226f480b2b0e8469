package type

import unnamed.ObjectTypeDescriptor

class Organization {
  companion object {
    /**
     * Lists five interfaces, one of them OrganizationInterface, each a descriptor from this
     * package.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("Organization").interfaces(listOf(Linkable.type, Node.type,
        OrganizationInterface.type, Published.type, TimesTag.type)).build()
  }
}

package type

import unnamed.InterfaceTypeDescriptor

class OrganizationInterface {
  companion object {
    /**
     * Interface descriptor that Organization lists among its five interfaces.
     */
    val type: InterfaceTypeDescriptor = InterfaceTypeDescriptor.Builder("OrganizationInterface").build()
  }
}

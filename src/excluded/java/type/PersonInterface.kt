package type

import unnamed.InterfaceTypeDescriptor

class PersonInterface {
  companion object {
    /**
     * Interface descriptor built from its name alone, with nothing else set.
     */
    val type: InterfaceTypeDescriptor = InterfaceTypeDescriptor.Builder("PersonInterface").build()
  }
}

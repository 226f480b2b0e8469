package type

import unnamed.ObjectType

class ProgrammedPanel {
  companion object {
    /**
     * Plain object type that declares no interfaces.
     */
    val type: ObjectType = ObjectType
        .Builder("ProgrammedPanel")
        .build()
  }
}

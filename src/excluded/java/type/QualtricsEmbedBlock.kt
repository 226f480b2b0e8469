package type

import unnamed.ObjectType

class QualtricsEmbedBlock {
  companion object {
    /**
     * Object type with no interfaces.
     */
    val type: ObjectType = ObjectType
        .Builder("QualtricsEmbedBlock")
        .build()
  }
}

package type

import unnamed.ObjectType

class SoundcloudEmbedBlock {
  companion object {
    /**
     * Registers only the type name; no interfaces are attached here.
     */
    val type: ObjectType = ObjectType.Builder("SoundcloudEmbedBlock").build()
  }
}

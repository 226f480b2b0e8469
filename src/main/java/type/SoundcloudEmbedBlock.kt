/*
 * Holds the schema descriptor for the object SoundcloudEmbedBlock, which declares no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SoundcloudEmbedBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoundcloudEmbedBlock").build()
  }
}

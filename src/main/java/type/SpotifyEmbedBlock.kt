/*
 * Exposes the Apollo ObjectType descriptor for SpotifyEmbedBlock, declared without interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class SpotifyEmbedBlock {
  companion object {
    val type: ObjectType = ObjectType.Builder("SpotifyEmbedBlock").build()
  }
}

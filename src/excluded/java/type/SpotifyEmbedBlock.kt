package type

import unnamed.dze

class SpotifyEmbedBlock {
  companion object {
    /**
     * The string passed to dze.a matches this class's name exactly.
     */
    val type: dze = dze.a("SpotifyEmbedBlock").a()
  }
}

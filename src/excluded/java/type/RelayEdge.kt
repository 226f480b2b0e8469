package type

import unnamed.zwa

class RelayEdge {
  companion object {
    
    /**
     * Built with zwa like RelayConnection and RelayGraph, not dze.
     */
    val type: zwa = zwa.a(
          "RelayEdge")
        .a()
}
}

package type

import unnamed.zwa

class RelayConnection {
  companion object {
    
    /**
     * Declared as zwa rather than dze, and lists no other types.
     */
    val type: zwa = zwa.a(
          "RelayConnection")
        .a()
}
}

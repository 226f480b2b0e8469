package type

import unnamed.zwa

class RelayGraph {
  companion object {
    
    /**
     * Third zwa-built value here; only the name string is given.
     */
    val type: zwa = zwa.a(
          "RelayGraph")
        .a()
}
}

package type

import unnamed.dze

class StrikethroughFormat {
  companion object {
    /**
     * The name string matches the class name, with no b call.
     */
    val type: dze = dze.a("StrikethroughFormat").a()
  }
}

package type

import unnamed.dze

class RuleBlock {
  companion object {
    
    /**
     * A name-only dze; unlike Recipe, it lists no other types.
     */
    val type: dze = dze.a(
          "RuleBlock")
        .a()
}
}

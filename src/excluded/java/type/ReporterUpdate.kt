package type

import unnamed.dze

class ReporterUpdate {
  companion object {
    
    /**
     * Unlike Recipe, also lists Node.type, so Node initializes on first access.
     */
    val type: dze = dze.a(
          "ReporterUpdate")
        .b(
          listOf(
              CreativeWork.type,
              HasPromotionalProperties.type,
              Node.type,
              Published.type,
              
              ))
        .a()
}
}

package type

import unnamed.dze

class Storyline {
  companion object {
    /**
     * Reading the other companions' type here starts their initialization first.
     */
    val type: dze = dze.a("Storyline").b(listOf(CreativeWork.type, HasPromotionalProperties.type,
        Published.type)).a()
  }
}

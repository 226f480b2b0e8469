package type

import unnamed.dze

public class CookingFranchise {
  public companion object {
    /**
     * Three parents in this order: CreativeWork, HasPromotionalProperties, then Published.
     */
    public val type: dze = dze.a("CookingFranchise")
        .b(listOf(CreativeWork.type,HasPromotionalProperties.type,Published.type))
        .a()
  }
}

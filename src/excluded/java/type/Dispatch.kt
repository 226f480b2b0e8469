package type

import unnamed.dze

public class Dispatch {
  public companion object {
    /**
     * Five parents, listed alphabetically from CreativeWork through Published, including Node.
     */
    public val type: dze = dze.a("Dispatch")
        .b(listOf(CreativeWork.type,HasHybridProperties.type,HasPromotionalProperties.type,Node.type,Published.type))
        .a()
  }
}

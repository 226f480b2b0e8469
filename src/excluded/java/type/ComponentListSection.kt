package type

import unnamed.dze

public class ComponentListSection {
  public companion object {
    /**
     * Reading ComponentTrackable.type here initializes that companion first, so the parent is set.
     */
    public val type: dze = dze.a("ComponentListSection")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

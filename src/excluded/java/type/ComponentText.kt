package type

import unnamed.dze

public class ComponentText {
  public companion object {
    /**
     * Reading ComponentTrackable.type loads that companion before this one finishes building.
     */
    public val type: dze = dze.a("ComponentText")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

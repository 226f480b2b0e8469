package type

import unnamed.dze

public class ComponentListItem {
  public companion object {
    /**
     * Reading ComponentTrackable.type here loads that companion first, so the list never holds
     * null.
     */
    public val type: dze = dze.a("ComponentListItem")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

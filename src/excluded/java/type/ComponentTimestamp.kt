package type

import unnamed.dze

public class ComponentTimestamp {
  public companion object {
    /**
     * Reading ComponentTrackable.type here initializes it first, so the list is complete.
     */
    public val type: dze = dze.a("ComponentTimestamp")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

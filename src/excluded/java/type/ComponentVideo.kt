package type

import unnamed.dze

public class ComponentVideo {
  public companion object {
    /**
     * Reading ComponentTrackable.type here initializes that companion first, so its value is set.
     */
    public val type: dze = dze.a("ComponentVideo")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

package type

import unnamed.dze

public class ComponentTitle {
  public companion object {
    /**
     * ComponentTrackable.type is initialized before this, so the one-item parent list is filled.
     */
    public val type: dze = dze.a("ComponentTitle")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

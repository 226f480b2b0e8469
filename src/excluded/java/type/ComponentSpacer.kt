package type

import unnamed.dze

public class ComponentSpacer {
  public companion object {
    /**
     * Reading ComponentTrackable.type initializes that companion first, so this parent is never
     * null.
     */
    public val type: dze = dze.a("ComponentSpacer")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

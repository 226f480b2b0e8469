package type

import unnamed.dze

public class ComponentTicker {
  public companion object {
    /**
     * The single parent, ComponentTrackable.type, is initialized before this value is built.
     */
    public val type: dze = dze.a("ComponentTicker")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

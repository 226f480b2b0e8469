package type

import unnamed.dze

public class ComponentTrackingPayload {
  public companion object {
    /**
     * Built from the name alone; unlike most Component types, ComponentTrackable is not listed.
     */
    public val type: dze = dze.a("ComponentTrackingPayload")
        .a()
  }
}

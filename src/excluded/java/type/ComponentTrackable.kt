package type

import unnamed.zwa

public class ComponentTrackable {
  public companion object {
    /**
     * Built with zwa, not dze; the Component types list this value as parent.
     */
    public val type: zwa = zwa.a("ComponentTrackable")
        .a()
  }
}

package type

import unnamed.dze

public class ComponentWebView {
  public companion object {
    /**
     * Reading ComponentTrackable.type initializes that companion first, so this parent is set.
     */
    public val type: dze = dze.a("ComponentWebView")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}

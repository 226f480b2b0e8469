package type

import unnamed.dze

public class CrossPlatformHistoryConnection {
  public companion object {
    /**
     * Built from the name alone; unlike the Relay types, lists no parent.
     */
    public val type: dze = dze.a("CrossPlatformHistoryConnection")
        .a()
  }
}

package type

import unnamed.dze

public class ContentSearchHitsConnection {
  public companion object {
    /**
     * RelayConnection.type is read here, so its companion initializes before this value.
     */
    public val type: dze = dze.a("ContentSearchHitsConnection")
        .b(listOf(RelayConnection.type))
        .a()
  }
}

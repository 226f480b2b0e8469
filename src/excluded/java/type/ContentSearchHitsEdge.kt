package type

import unnamed.dze

public class ContentSearchHitsEdge {
  public companion object {
    /**
     * RelayEdge.type is read here, so its companion initializes before this value.
     */
    public val type: dze = dze.a("ContentSearchHitsEdge")
        .b(listOf(RelayEdge.type))
        .a()
  }
}

package type

import unnamed.GraphInterfaceType

public class InterestContent {
  public companion object {
    /**
     * Interface type built from the name alone, with no other settings.
     */
    public val type: GraphInterfaceType = GraphInterfaceType.Builder("InterestContent").build()
  }
}

package type

import unnamed.GraphInterfaceType

public class InteractiveWork {
  public companion object {
    /**
     * Interface type, built with GraphInterfaceType rather than GraphObjectType.
     */
    public val type: GraphInterfaceType = GraphInterfaceType.Builder("InteractiveWork").build()
  }
}
